/*
 * Supplies fully wired DeviceManagerZalmeRaPresenter instances on demand. Three providers are held
 * for the factory's life. Each get() asks each of them once and returns a new presenter, so two
 * calls never share a presenter, though they may share whatever the providers return. The static
 * create only wraps the constructor. newDeviceManagerZalmeRaPresenter skips field setup entirely.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DeviceManagerZalmeRaPresenter for Dagger. The context goes to the constructor, and the
 * two services are set on fields afterwards.
 */
public final class DeviceManagerZalmeRaPresenter_Factory implements Factory<DeviceManagerZalmeRaPresenter> {
  /**
   * Read once per get(), for the constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Passed to BaseRxPresenter's members injector after construction.
   */
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  /**
   * Passed to WorkBenchBasePresenter's members injector after construction.
   */
  private final Provider<WorkBenchService> workBenchServiceProvider;

  public DeviceManagerZalmeRaPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public DeviceManagerZalmeRaPresenter get() {
    // Because both services are set only after this line, the constructor cannot use either of
    // them.
    DeviceManagerZalmeRaPresenter instance = new DeviceManagerZalmeRaPresenter(contextProvider.get());
    // Same order as the matching members injector: network function first, then WorkBench service.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<DeviceManagerZalmeRaPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new DeviceManagerZalmeRaPresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies {@link DeviceManagerZalmeRaPresenter#DeviceManagerZalmeRaPresenter(Context)}. */
  public static DeviceManagerZalmeRaPresenter newDeviceManagerZalmeRaPresenter(Context mContext) {
    // The presenter returned here lacks both services until a members injector fills them.
    return new DeviceManagerZalmeRaPresenter(mContext);
  }
}
