/*
 * Dagger MembersInjector for AddDevicePresenter that sets the inherited BaseNetFunction and
 * WorkBenchService fields on an existing instance by calling the base-class injector that owns
 * each field.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDevicePresenter_MembersInjector implements MembersInjector<AddDevicePresenter> {
  /**
   * Asked for a value on each injectMembers call.
   */
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddDevicePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Wraps the Providers without querying them.
   */
  public static MembersInjector<AddDevicePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddDevicePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Fetches one value from each Provider per call, in the same order as
   * AddDevicePresenter_Factory.get(): BaseNetFunction first, then WorkBenchService.
   */
  @Override
  public void injectMembers(AddDevicePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
