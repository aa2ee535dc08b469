/*
 * Dagger MembersInjector for AccreditSelectEmployeePresenter that sets the inherited
 * BaseNetFunction and WorkBenchService fields on an instance that is already built, delegating
 * each field to the members injector of the base class that declares it.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditSelectEmployeePresenter_MembersInjector
    implements MembersInjector<AccreditSelectEmployeePresenter> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditSelectEmployeePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Static entry point that wraps the two Providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<AccreditSelectEmployeePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditSelectEmployeePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Pulls one value from each Provider per call, BaseNetFunction first and then WorkBenchService.
   */
  @Override
  public void injectMembers(AccreditSelectEmployeePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
