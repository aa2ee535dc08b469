/*
 * Builds WorkbenchPresenter instances for Dagger. get() runs the constructor with the provided
 * Context, then sets the network helper declared on BaseRxPresenter and the service declared on
 * WorkBenchBasePresenter. The three providers are stored at construction, and get() asks each of
 * them once per call, so every get() returns a new presenter.
 */
package com.evrevan.workbench_lib.module.bench.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchPresenter_Factory implements Factory<WorkbenchPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public WorkbenchPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * The members are injected after construction, with the BaseRxPresenter member set before the
   * WorkBenchBasePresenter one, and the instance is returned only once both are set.
   */
  @Override
  public WorkbenchPresenter get() {
    WorkbenchPresenter instance = newWorkbenchPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<WorkbenchPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new WorkbenchPresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Runs only the constructor, so the two member injections that get() performs are not applied to
   * the result.
   */
  public static WorkbenchPresenter newWorkbenchPresenter(Context context) {
    return new WorkbenchPresenter(context);
  }
}
