/*
 * Injects a presenter into a SelectDepartmentFragment. The injector keeps the Provider it was
 * built with. Each injectMembers call asks that provider for one presenter and passes it, with the
 * fragment, to BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDepartmentFragment_MembersInjector implements MembersInjector<SelectDepartmentFragment> {
  private final Provider<SelectDepartmentPresenter> presenterProvider;

  public SelectDepartmentFragment_MembersInjector(Provider<SelectDepartmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectDepartmentFragment> create(Provider<SelectDepartmentPresenter> presenterProvider) {
    return new SelectDepartmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectDepartmentFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on how
    // the provider is bound.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
