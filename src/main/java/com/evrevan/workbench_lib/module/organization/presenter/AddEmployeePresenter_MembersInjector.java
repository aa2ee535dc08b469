/*
 * Dagger members injector that fills the BaseNetFunction and WorkBenchService fields of an
 * AddEmployeePresenter that already exists. It uses the same two base-class injectors that the
 * factory's get() calls, in the same order.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmployeePresenter_MembersInjector
    implements MembersInjector<AddEmployeePresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddEmployeePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Only stores the providers. Injection happens later, in injectMembers.
   */
  public static MembersInjector<AddEmployeePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddEmployeePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(AddEmployeePresenter instance) {
    // Each call asks both providers again, so whether instances share these objects depends on how
    // the providers are bound.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
