/*
 * Field injection for an AccreditDetailsPresenter built outside the factory. It sets the same two
 * fields that AccreditDetailsPresenter_Factory.get() sets after construction: BaseNetFunction on
 * the BaseRx layer and WorkBenchService on the WorkBench layer. Each injectMembers call reads both
 * providers again.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditDetailsPresenter_MembersInjector implements MembersInjector<AccreditDetailsPresenter> {
  /**
   * Kept as providers, not values, so each injection gets whatever instance the provider hands out
   * at that moment.
   */
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditDetailsPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  public static MembersInjector<AccreditDetailsPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditDetailsPresenter_MembersInjector(baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(AccreditDetailsPresenter instance) {
    // Matches the factory's order: the BaseRx field first, then the WorkBench field.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
  }
}
