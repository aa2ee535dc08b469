/*
 * Fills the injected fields of an EmployeeSelectPresenter that already exists, by delegating to
 * the BaseRxPresenter and WorkBenchBasePresenter injectors. This covers instances that were not
 * built through the factory.
 */
package com.evrevan.workbench_lib.module.emsbook.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSelectPresenter_MembersInjector
    implements MembersInjector<EmployeeSelectPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public EmployeeSelectPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<EmployeeSelectPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new EmployeeSelectPresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Does the same two steps in the same order as the factory's get, minus construction. The
   * instance must already have been built with a Context.
   */
  @Override
  public void injectMembers(EmployeeSelectPresenter instance) {
    // Providers are queried on every call, so injecting the same presenter twice may replace its
    // fields with different objects.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
