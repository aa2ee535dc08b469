/*
 * A Dagger members injector for the fragment: each injectMembers call takes a
 * SelectDepartmentPresenter from the provider and stores it through the base fragment's presenter
 * injection.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditSelectEmployeeFragment_MembersInjector
    implements MembersInjector<AccreditSelectEmployeeFragment> {
  private final Provider<SelectDepartmentPresenter> presenterProvider;

  public AccreditSelectEmployeeFragment_MembersInjector(
      Provider<SelectDepartmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used by the component to wrap the presenter provider.
   */
  public static MembersInjector<AccreditSelectEmployeeFragment> create(
      Provider<SelectDepartmentPresenter> presenterProvider) {
    return new AccreditSelectEmployeeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccreditSelectEmployeeFragment instance) {
    // A value is taken from the provider on every injection.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
