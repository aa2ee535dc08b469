/*
 * Builds EmployeeSelectPresenter instances for Dagger. get runs the Context constructor, then sets
 * the network helper and WorkBenchService through the base classes' members injectors, in that
 * order, and returns the instance. Each get calls all three providers again, so whether objects
 * are shared depends on how those providers are bound.
 */
package com.evrevan.workbench_lib.module.emsbook.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeSelectPresenter_Factory implements Factory<EmployeeSelectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public EmployeeSelectPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * The constructor alone leaves workBenchService unset, and searchAllInfo reads it. An instance
   * is ready for requests only after both injection steps below.
   */
  @Override
  public EmployeeSelectPresenter get() {
    EmployeeSelectPresenter instance = new EmployeeSelectPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static Factory<EmployeeSelectPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new EmployeeSelectPresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Proxies {@link EmployeeSelectPresenter#EmployeeSelectPresenter(Context)}.
   */
  public static EmployeeSelectPresenter newEmployeeSelectPresenter(Context context) {
    return new EmployeeSelectPresenter(context);
  }
}
