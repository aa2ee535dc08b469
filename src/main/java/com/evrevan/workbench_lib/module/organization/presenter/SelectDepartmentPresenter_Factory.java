/*
 * Builds SelectDepartmentPresenter instances for Dagger. get() constructs one with a Context from
 * its provider, sets the BaseNetFunction and WorkBenchService members through the base classes'
 * member injectors, and returns it. Each get() call asks every provider again. create only wraps
 * the providers. newSelectDepartmentPresenter calls the constructor alone, so its result has no
 * workBenchService until a members injector runs on it.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDepartmentPresenter_Factory implements Factory<SelectDepartmentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public SelectDepartmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public SelectDepartmentPresenter get() {
    // The instance is built first because both injectors need an existing object; getDepartmentMsg
    // depends on the workBenchService set two lines down.
    SelectDepartmentPresenter instance = new SelectDepartmentPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<SelectDepartmentPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new SelectDepartmentPresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Skips member injection entirely, so the caller must inject before getDepartmentMsg is used.
   */
  public static SelectDepartmentPresenter newSelectDepartmentPresenter(Context context) {
    return new SelectDepartmentPresenter(context);
  }
}
