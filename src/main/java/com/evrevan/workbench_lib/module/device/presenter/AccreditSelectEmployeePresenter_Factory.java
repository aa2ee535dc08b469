/*
 * Dagger Factory that builds AccreditSelectEmployeePresenter. get() calls the constructor with a
 * Context from its Provider, then sets the inherited BaseNetFunction and WorkBenchService fields
 * through the base-class members injectors, the same steps
 * AccreditSelectEmployeePresenter_MembersInjector performs on an existing object.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccreditSelectEmployeePresenter_Factory 
                implements Factory<AccreditSelectEmployeePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditSelectEmployeePresenter_Factory(
      Provider<Context> contextProvider, 
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Each call constructs a new presenter and queries every Provider once. The fields are set only
   * after construction, so they are unset while the constructor runs.
   */
  @Override
  public AccreditSelectEmployeePresenter get() {    AccreditSelectEmployeePresenter instance =
        new AccreditSelectEmployeePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<AccreditSelectEmployeePresenter> create(
      Provider<Context> contextProvider, 
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditSelectEmployeePresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies to {@link com.evrevan.workbench_lib.module.device.presenter.AccreditSelectEmployeePresenter#AccreditSelectEmployeePresenter(android.content.Context) AccreditSelectEmployeePresenter()}. */
  public static AccreditSelectEmployeePresenter newAccreditSelectEmployeePresenter(
      Context mContext) {
    // Calls the constructor only and skips the two field injections that get() performs, so a
    // caller must inject those fields itself.
    return new AccreditSelectEmployeePresenter(mContext);
  }
}
