/*
 * Dagger member injector for SelectCompanyActivity. It holds a Provider of SelectCompanyPresenter
 * and, for each activity it injects, stores a presenter taken from that provider through the base
 * MVP injector.
 */
package com.evrevan.workbench_lib.module.company.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.company.presenter.SelectCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyActivity_MembersInjector implements MembersInjector<SelectCompanyActivity> {
  private final Provider<SelectCompanyPresenter> presenterProvider;

  public SelectCompanyActivity_MembersInjector(Provider<SelectCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCompanyActivity> create(
      Provider<SelectCompanyPresenter> presenterProvider) {
    return new SelectCompanyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCompanyActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
