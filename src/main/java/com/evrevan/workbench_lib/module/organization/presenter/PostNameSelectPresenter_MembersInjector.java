/*
 * Sets the BaseNetFunction and WorkBenchService on a PostNameSelectPresenter built elsewhere. It
 * calls the static helpers for the presenter's base classes and asks the stored providers for new
 * values on every injectMembers call, so one injector can be reused across instances.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostNameSelectPresenter_MembersInjector
    implements MembersInjector<PostNameSelectPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public PostNameSelectPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Static counterpart of the constructor; the providers are wrapped but not called.
   */
  public static MembersInjector<PostNameSelectPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new PostNameSelectPresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(PostNameSelectPresenter instance) {
    // The BaseNetFunction is assigned before the WorkBenchService, the same order the factory
    // uses, and each provider is called once for this instance.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
