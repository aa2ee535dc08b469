/*
 * Fills the two injected members of an already constructed SearchDepartmentAndEmployeePresenter.
 * injectMembers takes a BaseNetFunction and a WorkBenchService from the providers on each call and
 * writes them through the base-class injectors. These are the same two steps
 * SearchDepartmentAndEmployeePresenter_Factory.get performs after construction. The presenter's
 * requests use workBenchService, so injection has to happen before searchAllInfo is called.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDepartmentAndEmployeePresenter_MembersInjector implements MembersInjector<SearchDepartmentAndEmployeePresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public SearchDepartmentAndEmployeePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<SearchDepartmentAndEmployeePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new SearchDepartmentAndEmployeePresenter_MembersInjector(baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(SearchDepartmentAndEmployeePresenter instance) {
    // Fetches fresh values from both providers on every call, so injecting twice may replace the
    // earlier members.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
