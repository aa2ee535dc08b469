/*
 * Dagger factory for AccreditDetailsPresenter. It passes a Context into the constructor, then sets
 * the base classes' BaseNetFunction and WorkBenchService fields through their members injectors.
 * Each get() builds a new presenter and fetches every dependency from its provider again.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccreditDetailsPresenter_Factory implements Factory<AccreditDetailsPresenter> {
  /**
   * The three providers match, in order, the constructor argument and the two field injections
   * done in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AccreditDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  @Override
  public AccreditDetailsPresenter get() {
    // The construct-then-inject order matters. Until the workBenchService injection runs, the
    // presenter holds no service for sendHttpRequest calls such as accreditDelete.
    AccreditDetailsPresenter instance = new AccreditDetailsPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers. No presenter is built until get() is called.
   */
  public static Factory<AccreditDetailsPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AccreditDetailsPresenter_Factory(contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /**
   * Runs the constructor alone and sets neither injected field. The caller has to run
   * AccreditDetailsPresenter_MembersInjector before the presenter sends requests.
   */
  public static AccreditDetailsPresenter newAccreditDetailsPresenter(Context context) {
    return new AccreditDetailsPresenter(context);
  }
}
