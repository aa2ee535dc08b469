/*
 * Builds CompanyInfoModifyPresenter instances for Dagger. get constructs one from the provided
 * Context, sets the base network function and then the workbench service through the two member
 * injectors, and returns it ready to send requests. create wraps the three providers in a factory.
 * newCompanyInfoModifyPresenter only runs the constructor, so neither injected field is set on
 * what it returns.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoModifyPresenter_Factory implements Factory<CompanyInfoModifyPresenter> {
  /**
   * Each provider is read again on every get call, so whether instances share a Context or a
   * service depends on how the providers are bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public CompanyInfoModifyPresenter_Factory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public CompanyInfoModifyPresenter get() {
    CompanyInfoModifyPresenter instance = new CompanyInfoModifyPresenter(contextProvider.get());
    // Both fields must be set before the presenter's request methods run, since they reach the
    // server through workBenchService.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<CompanyInfoModifyPresenter> create(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new CompanyInfoModifyPresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Callers of this method must inject the fields themselves, for example with the members
   * injector, before sending any request.
   */
  public static CompanyInfoModifyPresenter newCompanyInfoModifyPresenter(Context context) {
    return new CompanyInfoModifyPresenter(context);
  }
}
