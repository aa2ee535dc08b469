/*
 * Dagger MembersInjector that fills the two inherited dependencies of an existing
 * AccreditManagePresenter: a BaseNetFunction and a WorkBenchService. It keeps one Provider for
 * each, and on every injectMembers call it asks each Provider for a value and hands it to the
 * base-class injector that owns that field.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditManagePresenter_MembersInjector implements MembersInjector<AccreditManagePresenter> {
    private final Provider<BaseNetFunction> baseNetFunctionProvider;

    private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditManagePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<AccreditManagePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditManagePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Sets the BaseRxPresenter field before the WorkBenchBasePresenter one. Each call pulls values
   * from the Providers again, so their scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(AccreditManagePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
