/*
 * Supplies SearchDepartmentClickActivity with its OrganizationPresenter. On injectMembers it takes
 * one presenter from the provider and passes it, together with the activity, to the shared
 * base-activity injector, which sets the presenter the activity later uses for calls such as
 * deleteDepartment. Whether each injection gets a fresh presenter or a shared one depends on how
 * the provider is bound.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.OrganizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDepartmentClickActivity_MembersInjector implements MembersInjector<SearchDepartmentClickActivity> {
  private final Provider<OrganizationPresenter> presenterProvider;

  public SearchDepartmentClickActivity_MembersInjector(
      Provider<OrganizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDepartmentClickActivity> create(
      Provider<OrganizationPresenter> presenterProvider) {
    return new SearchDepartmentClickActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDepartmentClickActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
