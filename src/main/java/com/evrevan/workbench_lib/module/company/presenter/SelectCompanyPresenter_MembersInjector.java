/*
 * Fills the two injected fields of an existing SelectCompanyPresenter. injectMembers sets the base
 * network function first and the workbench service second, and takes a fresh value from each
 * provider on every call. It does the factory's field work without touching the Context passed to
 * the constructor.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyPresenter_MembersInjector implements MembersInjector<SelectCompanyPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public SelectCompanyPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<SelectCompanyPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new SelectCompanyPresenter_MembersInjector(baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(SelectCompanyPresenter instance) {
    // A presenter from newSelectCompanyPresenter needs this before either request method can reach
    // workBenchService.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
