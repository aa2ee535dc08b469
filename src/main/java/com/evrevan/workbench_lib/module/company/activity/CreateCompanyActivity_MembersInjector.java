/*
 * Dagger member injector for CreateCompanyActivity. It keeps a Provider of CreateCompanyPresenter
 * and, when asked to inject an activity, takes a presenter from that provider and stores it
 * through the base MVP injector.
 */
package com.evrevan.workbench_lib.module.company.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.company.presenter.CreateCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCompanyActivity_MembersInjector implements MembersInjector<CreateCompanyActivity> {
  private final Provider<CreateCompanyPresenter> presenterProvider;

  public CreateCompanyActivity_MembersInjector(Provider<CreateCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateCompanyActivity> create(
      Provider<CreateCompanyPresenter> presenterProvider) {
    return new CreateCompanyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateCompanyActivity instance) {
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
