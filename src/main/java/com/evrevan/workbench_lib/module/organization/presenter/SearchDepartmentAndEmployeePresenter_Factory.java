/*
 * Builds SearchDepartmentAndEmployeePresenter instances for Dagger. get() constructs one with a
 * Context from its provider, sets the BaseNetFunction and WorkBenchService members through the
 * base classes' member injectors, and returns it. Every get() call asks each provider again, so
 * whether objects are shared depends on the providers. create only wraps the three providers.
 * newSearchDepartmentAndEmployeePresenter just calls the constructor, so its result has neither
 * injected member until a members injector runs on it.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDepartmentAndEmployeePresenter_Factory implements Factory<SearchDepartmentAndEmployeePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public SearchDepartmentAndEmployeePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public SearchDepartmentAndEmployeePresenter get() {
    // The presenter must exist before the injectors can write into it; searchAllInfo relies on
    // workBenchService, which is set two lines down.
    SearchDepartmentAndEmployeePresenter instance = new SearchDepartmentAndEmployeePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<SearchDepartmentAndEmployeePresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new SearchDepartmentAndEmployeePresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * No provider is consulted here, so the caller must inject BaseNetFunction and WorkBenchService
   * before sending requests.
   */
  public static SearchDepartmentAndEmployeePresenter newSearchDepartmentAndEmployeePresenter(Context context) {
    return new SearchDepartmentAndEmployeePresenter(context);
  }
}
