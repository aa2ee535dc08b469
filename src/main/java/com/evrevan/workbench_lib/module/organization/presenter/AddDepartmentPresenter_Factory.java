/*
 * Dagger factory for AddDepartmentPresenter. get() calls the constructor with a Context, then sets
 * the BaseNetFunction and WorkBenchService fields through the two base-class member injectors, so
 * the returned presenter is ready to send requests. Each get() builds a new instance and reads
 * each provider once.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDepartmentPresenter_Factory implements Factory<AddDepartmentPresenter> {
  /**
   * Supplies the Context that is passed to the presenter constructor on every get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddDepartmentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public AddDepartmentPresenter get() {
    // The constructor runs before either field is injected, so those fields are still unset while
    // it runs.
    AddDepartmentPresenter instance = new AddDepartmentPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers. Nothing is built until get() is
   * called.
   */
  public static Factory<AddDepartmentPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddDepartmentPresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Builds a presenter from the Context alone. Its network fields stay unset until a members
   * injector fills them.
   */
  public static AddDepartmentPresenter newAddDepartmentPresenter(Context context) {
    return new AddDepartmentPresenter(context);
  }
}
