/*
 * Supplies PostNameEditPresenter instances that are fully set up. get() builds the presenter from
 * the current Context, then assigns its BaseNetFunction and its WorkBenchService through the two
 * members-injector helpers, in that order, and returns it. create only wraps the providers, and
 * newPostNameEditPresenter runs the constructor alone.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNameEditPresenter_Factory implements Factory<PostNameEditPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public PostNameEditPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    // The providers are stored without being called; no value is requested until get() runs.
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public PostNameEditPresenter get() {
    // Each get() builds a separate presenter and calls every provider once. Presenters therefore
    // share a Context, network function or service only if the providers return shared objects.
    PostNameEditPresenter instance = new PostNameEditPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  public static Factory<PostNameEditPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new PostNameEditPresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * The result has neither field set yet, so it needs a members-injection step before it is used
   * to send requests.
   */
  public static PostNameEditPresenter newPostNameEditPresenter(Context context) {
    return new PostNameEditPresenter(context);
  }
}
