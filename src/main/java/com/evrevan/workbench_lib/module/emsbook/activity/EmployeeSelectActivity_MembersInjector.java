/*
 * Injects the selection screen's presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it on the activity through the base MVP
 * activity injector.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.emsbook.presenter.EmployeeSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSelectActivity_MembersInjector implements MembersInjector<EmployeeSelectActivity> {
  private final Provider<EmployeeSelectPresenter> presenterProvider;

  public EmployeeSelectActivity_MembersInjector(Provider<EmployeeSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeSelectActivity> create(
      Provider<EmployeeSelectPresenter> presenterProvider) {
    return new EmployeeSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeSelectActivity instance) {
    // get is called once per injection, so the provider's scoping decides whether several
    // activities share a presenter.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
