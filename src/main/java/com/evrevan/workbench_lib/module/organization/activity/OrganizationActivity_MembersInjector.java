/*
 * Injects an OrganizationActivity by taking an OrganizationPresenter from the stored provider and
 * handing it to the shared base-activity presenter injection. create is a static factory that does
 * the same as the constructor. The provider is queried only when injectMembers runs, once per
 * call.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.OrganizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OrganizationActivity_MembersInjector implements MembersInjector<OrganizationActivity> {
  private final Provider<OrganizationPresenter> presenterProvider;

  public OrganizationActivity_MembersInjector(Provider<OrganizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationActivity> create(
      Provider<OrganizationPresenter> presenterProvider) {
    return new OrganizationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
