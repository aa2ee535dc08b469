/*
 * Field injection for an AccreditDevicesPresenter built elsewhere. It sets the BaseRx layer's
 * BaseNetFunction and the WorkBench layer's WorkBenchService, the same steps
 * AccreditDevicesPresenter_Factory.get() takes after the constructor. Both providers are read
 * again on each injectMembers call.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditDevicesPresenter_MembersInjector implements MembersInjector<AccreditDevicesPresenter> {
  /**
   * Kept as providers so each injection fetches the value current at that time.
   */
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditDevicesPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<AccreditDevicesPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditDevicesPresenter_MembersInjector(baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(AccreditDevicesPresenter instance) {
    // The BaseRx field is set before the WorkBench field, in the same order as the factory.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
