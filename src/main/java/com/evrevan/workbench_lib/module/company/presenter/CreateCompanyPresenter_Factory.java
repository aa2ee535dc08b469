/*
 * Builds CreateCompanyPresenter instances for Dagger. get constructs one from the provided
 * Context, sets the base network function and then the workbench service through the member
 * injectors, and returns it. create wraps the three providers in a factory.
 * newCreateCompanyPresenter runs only the constructor, so its result has neither injected field
 * set.
 */
package com.evrevan.workbench_lib.module.company.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCompanyPresenter_Factory implements Factory<CreateCompanyPresenter> {
  /**
   * Each provider is read on every get call, so instances share values only if the bindings behind
   * these providers do.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public CreateCompanyPresenter_Factory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public CreateCompanyPresenter get() {
    CreateCompanyPresenter instance = new CreateCompanyPresenter(contextProvider.get());
    // The presenter sends its create and select requests through workBenchService, so it is usable
    // only after both injections.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<CreateCompanyPresenter> create(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new CreateCompanyPresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Before requests are sent, the caller must inject the result's network function and service.
   */
  public static CreateCompanyPresenter newCreateCompanyPresenter(Context context) {
    return new CreateCompanyPresenter(context);
  }
}
