/*
 * Sets the two inherited dependencies, the network function and the WorkBench service, on a
 * DeviceManagerProveMachinePresenter that already exists. Each injectMembers call asks both stored
 * providers for a value and hands it to the base classes' members injectors. A repeated call
 * replaces the earlier values. The presenter's own getDeviceList reads the WorkBench service, so
 * injection has to finish before that method is called.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManagerProveMachinePresenter_MembersInjector
    implements MembersInjector<DeviceManagerProveMachinePresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public DeviceManagerProveMachinePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<DeviceManagerProveMachinePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new DeviceManagerProveMachinePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(DeviceManagerProveMachinePresenter instance) {
    // The BaseRxPresenter field is filled first and the WorkBenchBasePresenter field second, as in
    // the factory's get().
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
