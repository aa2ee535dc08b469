/*
 * Fills the fragment's presenter when Dagger injects it. The provider is captured once at
 * construction; each injectMembers call takes a presenter from it and hands it to the base
 * fragment's injector, which sets the presenter field that the fragment's methods use.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEmployeeFragment_MembersInjector implements MembersInjector<SelectEmployeeFragment> {
  private final Provider<SelectDepartmentPresenter> presenterProvider;

  public SelectEmployeeFragment_MembersInjector(Provider<SelectDepartmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectEmployeeFragment> create(
      Provider<SelectDepartmentPresenter> presenterProvider) {
    return new SelectEmployeeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectEmployeeFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
