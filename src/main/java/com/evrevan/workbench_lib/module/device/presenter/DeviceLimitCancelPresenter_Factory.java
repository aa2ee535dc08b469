/*
 * Builds DeviceLimitCancelPresenter instances for Dagger. Each get() call constructs a new
 * presenter from the context provider and then sets two inherited fields: the network function,
 * through BaseRxPresenter's members injector, and the WorkBench service, through
 * WorkBenchBasePresenter's. The three providers are stored once and queried again on every get(),
 * so whether the objects handed out are shared is decided by the providers, not here.
 * newDeviceLimitCancelPresenter only calls the constructor and leaves both fields unset.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLimitCancelPresenter_Factory implements Factory<DeviceLimitCancelPresenter> {
  /**
   * Queried once per get() call, for the single constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public DeviceLimitCancelPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public DeviceLimitCancelPresenter get() {
    // Field injection needs an existing object, so construction comes first, and neither service
    // is set yet while the constructor runs.
    DeviceLimitCancelPresenter instance = new DeviceLimitCancelPresenter(contextProvider.get());
    // The network function is set before the WorkBench service; the members injector for this
    // presenter uses the same order.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<DeviceLimitCancelPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new DeviceLimitCancelPresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies {@link DeviceLimitCancelPresenter#DeviceLimitCancelPresenter(Context)}. */
  public static DeviceLimitCancelPresenter newDeviceLimitCancelPresenter(Context context) {
    // The presenter returned here has neither service set, so a caller must inject them before
    // relying on either.
    return new DeviceLimitCancelPresenter(context);
  }
}
