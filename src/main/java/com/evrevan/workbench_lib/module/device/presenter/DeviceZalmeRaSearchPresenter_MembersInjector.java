/*
 * Sets the two network fields on a presenter whose constructor has already run, asking each
 * provider once per call. It makes the same two field writes as the factory does after
 * construction, in the same order.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the network fields of a DeviceZalmeRaSearchPresenter that was built without them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeviceZalmeRaSearchPresenter_MembersInjector
    implements MembersInjector<DeviceZalmeRaSearchPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public DeviceZalmeRaSearchPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  // Static shortcut for the constructor.
  public static MembersInjector<DeviceZalmeRaSearchPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new DeviceZalmeRaSearchPresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  // Calling this again on the same presenter overwrites both fields with whatever the providers
  // return at that time.
  @Override
  public void injectMembers(DeviceZalmeRaSearchPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
