/*
 * Gives a SearchDepartmentAndEmployeeActivity its presenter. The provider is kept from
 * construction or from the static create factory. injectMembers takes a presenter from it and
 * passes it to the base MVP activity's injector, which sets it on the activity before the
 * presenter is used.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.SearchDepartmentAndEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDepartmentAndEmployeeActivity_MembersInjector implements MembersInjector<SearchDepartmentAndEmployeeActivity> {
  private final Provider<SearchDepartmentAndEmployeePresenter> presenterProvider;

  public SearchDepartmentAndEmployeeActivity_MembersInjector(Provider<SearchDepartmentAndEmployeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDepartmentAndEmployeeActivity> create(
      Provider<SearchDepartmentAndEmployeePresenter> presenterProvider) {
    return new SearchDepartmentAndEmployeeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDepartmentAndEmployeeActivity instance) {
    // A presenter is fetched from the provider on each call, so injecting the same activity twice
    // may replace its presenter, depending on the provider's scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
