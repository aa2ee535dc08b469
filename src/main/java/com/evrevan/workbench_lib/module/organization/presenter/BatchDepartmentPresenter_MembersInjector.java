/*
 * Sets the two injected fields of a BatchDepartmentPresenter that already exists. It sets the
 * BaseNetFunction through BaseRxPresenter_MembersInjector and the WorkBenchService through
 * WorkBenchBasePresenter_MembersInjector. Both providers are kept from construction and are asked
 * for a value again on every injectMembers call.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDepartmentPresenter_MembersInjector
    implements MembersInjector<BatchDepartmentPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public BatchDepartmentPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Static entry point that does the same as the constructor; it only wraps the two providers and
   * calls neither of them.
   */
  public static MembersInjector<BatchDepartmentPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new BatchDepartmentPresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(BatchDepartmentPresenter instance) {
    // The BaseNetFunction is set before the WorkBenchService. Each provider's get() runs once per
    // call, so a provider that creates objects gives each presenter its own.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
