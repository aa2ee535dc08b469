/*
 * Dagger factory for LinkApplicationPresenter: the context goes to the constructor, then the base
 * network helper and the workbench service are set as fields. Each get call asks every provider
 * once and returns a new presenter.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkApplicationPresenter_Factory implements Factory<LinkApplicationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public LinkApplicationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  // getJoinApplicationList reads workBenchService, so both injections must run before the
  // presenter is returned.
  @Override
  public LinkApplicationPresenter get() {
    LinkApplicationPresenter instance = new LinkApplicationPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  // Static shortcut for the constructor.
  public static Factory<LinkApplicationPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new LinkApplicationPresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies {@link LinkApplicationPresenter#LinkApplicationPresenter(Context)}. */
  public static LinkApplicationPresenter newLinkApplicationPresenter(Context context) {
    // Returns a presenter with no network fields set; the members injector must run on it before
    // use.
    return new LinkApplicationPresenter(context);
  }
}
