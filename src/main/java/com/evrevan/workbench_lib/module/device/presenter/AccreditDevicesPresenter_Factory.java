/*
 * Dagger factory for AccreditDevicesPresenter. Each get() builds a new presenter from the provided
 * Context, then injects BaseNetFunction and WorkBenchService into the base class fields. The
 * presenter uses that service in getDeviceList and doAccredit.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccreditDevicesPresenter_Factory implements Factory<AccreditDevicesPresenter> {
  /**
   * Provider order matches the use in get(): the constructor argument first, then the two injected
   * fields.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditDevicesPresenter_Factory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public AccreditDevicesPresenter get() {
    // Until the WorkBenchService injection runs, getDeviceList and doAccredit have no service to
    // build requests from.
    AccreditDevicesPresenter instance = new AccreditDevicesPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only. Nothing is created until get().
   */
  public static Factory<AccreditDevicesPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditDevicesPresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Builds the presenter without its two injected fields. AccreditDevicesPresenter_MembersInjector
   * has to fill them before any request is sent.
   */
  public static AccreditDevicesPresenter newAccreditDevicesPresenter(Context context) {
    return new AccreditDevicesPresenter(context);
  }
}
