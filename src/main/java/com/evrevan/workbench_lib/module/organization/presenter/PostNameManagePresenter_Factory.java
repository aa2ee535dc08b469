/*
 * Produces PostNameManagePresenter instances ready for use. get() takes a Context from its
 * provider for the constructor, then sets the BaseNetFunction and WorkBenchService through the
 * base classes' injector helpers before returning. create wraps the three providers, and
 * newPostNameManagePresenter only constructs.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNameManagePresenter_Factory implements Factory<PostNameManagePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public PostNameManagePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    // Holding the providers defers every lookup to get(), so nothing is resolved when the factory
    // is built.
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public PostNameManagePresenter get() {
    // A new presenter is made on each call; the constructor must come before the two injections
    // because they write into this instance.
    PostNameManagePresenter instance = new PostNameManagePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<PostNameManagePresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new PostNameManagePresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * No field injection happens here; the BaseNetFunction and WorkBenchService must be set
   * separately, for example by PostNameManagePresenter_MembersInjector.
   */
  public static PostNameManagePresenter newPostNameManagePresenter(Context context) {
    return new PostNameManagePresenter(context);
  }
}
