/*
 * Fills the injected fields of a CompanyInfoModifyPresenter that already exists. injectMembers
 * sets the base network function first and the workbench service second, and takes a fresh value
 * from each provider on every call. It does the same field work as the factory's get, but it
 * leaves the constructor's Context alone, because the instance was built elsewhere.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoModifyPresenter_MembersInjector implements MembersInjector<CompanyInfoModifyPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public CompanyInfoModifyPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<CompanyInfoModifyPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new CompanyInfoModifyPresenter_MembersInjector(baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(CompanyInfoModifyPresenter instance) {
    // A presenter made by newCompanyInfoModifyPresenter needs this call before it sends requests
    // through workBenchService.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
