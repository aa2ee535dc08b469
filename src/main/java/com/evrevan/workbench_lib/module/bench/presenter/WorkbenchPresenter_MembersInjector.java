/*
 * Fills in the two inherited members of a WorkbenchPresenter that already exists. It uses the same
 * two calls, in the same order, as WorkbenchPresenter_Factory.get(), and each injectMembers call
 * asks both providers for one value.
 */
package com.evrevan.workbench_lib.module.bench.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchPresenter_MembersInjector
    implements MembersInjector<WorkbenchPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public WorkbenchPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<WorkbenchPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new WorkbenchPresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * The BaseRxPresenter member is set before the WorkBenchBasePresenter one. No constructor runs
   * here, so the instance must already be built.
   */
  @Override
  public void injectMembers(WorkbenchPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
