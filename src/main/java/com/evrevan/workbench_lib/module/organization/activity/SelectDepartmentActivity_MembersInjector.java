/*
 * Supplies SelectDepartmentActivity with its BatchDepartmentPresenter. On injectMembers it takes
 * one presenter from the provider and passes it, together with the activity, to the shared
 * base-activity injector, which sets the presenter the activity later uses for batchDepartment.
 * Whether each injection gets a fresh presenter or a shared one depends on the provider's binding.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.BatchDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDepartmentActivity_MembersInjector implements MembersInjector<SelectDepartmentActivity> {
  private final Provider<BatchDepartmentPresenter> presenterProvider;

  public SelectDepartmentActivity_MembersInjector(
      Provider<BatchDepartmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectDepartmentActivity> create(
      Provider<BatchDepartmentPresenter> presenterProvider) {
    return new SelectDepartmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectDepartmentActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
