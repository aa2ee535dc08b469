/*
 * Sets the network function and the WorkBench service on an existing DeviceProveSearchPresenter
 * without touching its device cache, keyword or display flag. Both providers are captured once and
 * queried on every injectMembers call. Repeating the call replaces the earlier values, and each
 * assignment is handed to the members injector of the base class that declares the field.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceProveSearchPresenter_MembersInjector
    implements MembersInjector<DeviceProveSearchPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public DeviceProveSearchPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<DeviceProveSearchPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new DeviceProveSearchPresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(DeviceProveSearchPresenter instance) {
    // Same order as the factory's get(): BaseRxPresenter's field first, then
    // WorkBenchBasePresenter's.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
