/*
 * Dagger MembersInjector for AddEmployeeActivity: in injectMembers it takes an
 * AddEmployeePresenter from its provider and sets it as the activity's presenter through the base
 * MVP activity injector.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.AddEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmployeeActivity_MembersInjector implements MembersInjector<AddEmployeeActivity> {
  private final Provider<AddEmployeePresenter> presenterProvider;

  public AddEmployeeActivity_MembersInjector(Provider<AddEmployeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEmployeeActivity> create(
      Provider<AddEmployeePresenter> presenterProvider) {
    return new AddEmployeeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEmployeeActivity instance) {
    // The provider is asked on each call, so injecting twice requests a presenter twice.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
