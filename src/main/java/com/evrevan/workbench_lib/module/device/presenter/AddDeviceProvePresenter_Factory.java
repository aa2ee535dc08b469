/*
 * Dagger Factory for AddDeviceProvePresenter. get() constructs it with a Context from its
 * Provider, then sets the inherited BaseNetFunction and WorkBenchService fields through the
 * base-class members injectors.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceProvePresenter_Factory 
                implements Factory<AddDeviceProvePresenter> {
  /**
   * Feeds the constructor; the other two Providers feed field injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddDeviceProvePresenter_Factory(
      Provider<Context> contextProvider, 
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Builds a new presenter per call and queries each Provider once. The fields are set only after
   * the constructor returns.
   */
  @Override
  public AddDeviceProvePresenter get() {    AddDeviceProvePresenter instance =
        new AddDeviceProvePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Stores the Providers; none is queried until get() runs.
   */
  public static Factory<AddDeviceProvePresenter> create(
      Provider<Context> contextProvider, 
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddDeviceProvePresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies to {@link com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter#AddDeviceProvePresenter(android.content.Context) AddDeviceProvePresenter()}. */
  public static AddDeviceProvePresenter newAddDeviceProvePresenter(Context mContext) {
    // Constructs the presenter without the two field injections performed by get(), so those
    // fields must be set separately.
    return new AddDeviceProvePresenter(mContext);
  }
}
