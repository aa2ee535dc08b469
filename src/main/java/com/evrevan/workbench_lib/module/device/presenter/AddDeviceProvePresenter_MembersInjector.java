/*
 * Dagger MembersInjector for AddDeviceProvePresenter that sets the inherited BaseNetFunction and
 * WorkBenchService fields on an instance that already exists, delegating each field to the
 * injector of the class that declares it.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceProvePresenter_MembersInjector
    implements MembersInjector<AddDeviceProvePresenter> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddDeviceProvePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Wraps the two Providers; nothing is fetched here.
   */
  public static MembersInjector<AddDeviceProvePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddDeviceProvePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * BaseNetFunction is set first, then WorkBenchService, matching the order in
   * AddDeviceProvePresenter_Factory.get().
   */
  @Override
  public void injectMembers(AddDeviceProvePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
