/*
 * Dagger MembersInjector for AddDepartmentActivity: it holds a presenter provider, and in
 * injectMembers it gets an AddDepartmentPresenter from that provider and hands it to the base MVP
 * activity injector, which sets the activity's presenter.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.AddDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDepartmentActivity_MembersInjector implements MembersInjector<AddDepartmentActivity> {
  private final Provider<AddDepartmentPresenter> presenterProvider;

  public AddDepartmentActivity_MembersInjector(Provider<AddDepartmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDepartmentActivity> create(
      Provider<AddDepartmentPresenter> presenterProvider) {
    return new AddDepartmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDepartmentActivity instance) {
    // Runs when the component's inject is called with the activity, as the activity's
    // injectPresenter does.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
