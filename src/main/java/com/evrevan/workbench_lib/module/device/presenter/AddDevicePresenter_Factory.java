/*
 * Dagger Factory for AddDevicePresenter. get() builds the presenter with a Context from its
 * Provider, then fills the inherited BaseNetFunction and WorkBenchService fields through the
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

public final class AddDevicePresenter_Factory 
                implements Factory<AddDevicePresenter> {
  /**
   * Source of the constructor argument; the other two Providers feed the fields.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public AddDevicePresenter_Factory(
      Provider<Context> contextProvider, 
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Returns a new presenter on every call and queries each Provider once. The fields are injected
   * after the constructor, so they are unset while it runs.
   */
  @Override
  public AddDevicePresenter get() {    AddDevicePresenter instance =
        new AddDevicePresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, workBenchServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three Providers; none is queried until get() runs.
   */
  public static Factory<AddDevicePresenter> create(
      Provider<Context> contextProvider, 
      Provider<BaseNetFunction> baseNetFunctionProvider, 
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new AddDevicePresenter_Factory(
        contextProvider, baseNetFunctionProvider, workBenchServiceProvider);
  }

  /** Proxies to {@link com.evrevan.workbench_lib.module.device.presenter.AddDevicePresenter#AddDevicePresenter(android.content.Context) AddDevicePresenter()}. */
  public static AddDevicePresenter newAddDevicePresenter(Context mContext) {
    // Plain construction, without the field injection that get() adds.
    return new AddDevicePresenter(mContext);
  }
}
