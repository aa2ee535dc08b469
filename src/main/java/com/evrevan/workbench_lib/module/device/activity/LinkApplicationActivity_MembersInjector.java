/*
 * Gives a LinkApplicationActivity its presenter: each injectMembers call takes a
 * LinkApplicationPresenter from the provider and stores it through the base MVP activity's
 * injectPresenter. create is a static factory that builds the same injector from a provider.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.LinkApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkApplicationActivity_MembersInjector
    implements MembersInjector<LinkApplicationActivity> {
  private final Provider<LinkApplicationPresenter> presenterProvider;

  public LinkApplicationActivity_MembersInjector(
      Provider<LinkApplicationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LinkApplicationActivity> create(
      Provider<LinkApplicationPresenter> presenterProvider) {
    return new LinkApplicationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LinkApplicationActivity instance) {
    // Calls provider.get() on each injection; whether that is a new or shared presenter depends on
    // how the provider is bound.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
