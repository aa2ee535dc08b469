/*
 * Dagger factory for EditDevicePresenter that passes the context to the constructor and then sets
 * the base network helper and the workbench service as fields. Every get call creates a separate
 * presenter and asks each provider once.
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
public final class EditDevicePresenter_Factory implements Factory<EditDevicePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public EditDevicePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  // addDevice reads workBenchService, so both field injections have to follow construction before
  // the presenter is returned, or its first request would have no service to call.
  @Override
  public EditDevicePresenter get() {
    EditDevicePresenter instance = new EditDevicePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
    return instance;
  }

  // Static shortcut for the constructor.
  public static Factory<EditDevicePresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new EditDevicePresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies {@link EditDevicePresenter#EditDevicePresenter(Context)}. */
  public static EditDevicePresenter newEditDevicePresenter(Context context) {
    // Returns a presenter with neither network field set; run the members injector on it before
    // use.
    return new EditDevicePresenter(context);
  }
}
