/*
 * Dagger factory for AddEmployeePresenter. get() calls the constructor with a Context, then sets
 * the BaseNetFunction and WorkBenchService fields through the two base-class member injectors, so
 * the presenter can send requests as soon as it is returned. Each get() builds a new instance,
 * with its own fresh EmployeeModifyReq.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEmployeePresenter_Factory implements Factory<AddEmployeePresenter> {
  /**
   * Supplies the Context that is passed to the presenter constructor on every get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddEmployeePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public AddEmployeePresenter get() {
    // The constructor runs before either field is injected, so those fields are still unset while
    // it runs.
    AddEmployeePresenter instance = new AddEmployeePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers. Nothing is built until get() is
   * called.
   */
  public static Factory<AddEmployeePresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddEmployeePresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Builds a presenter from the Context alone. Its network fields stay unset until a members
   * injector fills them.
   */
  public static AddEmployeePresenter newAddEmployeePresenter(Context context) {
    return new AddEmployeePresenter(context);
  }
}
