/*
 * Dagger factory for AccreditManagePresenter. It builds the presenter from the provided Context,
 * then injects BaseNetFunction and WorkBenchService into its base class fields. Each get() returns
 * a new instance, so each one starts with its own page counter.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccreditManagePresenter_Factory implements Factory<AccreditManagePresenter> {
  /**
   * Provider order matches get(): the constructor argument first, then the two field injections.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditManagePresenter_Factory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public AccreditManagePresenter get() {
    // The construct-then-inject order leaves the presenter without WorkBenchService until the
    // injection two steps later. getAccreditList needs that service.
    AccreditManagePresenter instance = new AccreditManagePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only. A presenter is built when get() is called.
   */
  public static Factory<AccreditManagePresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditManagePresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Returns a presenter with neither injected field set by this method, so field injection still
   * has to run before getAccreditList is called.
   */
  public static AccreditManagePresenter newAccreditManagePresenter(Context context) {
    return new AccreditManagePresenter(context);
  }
}
