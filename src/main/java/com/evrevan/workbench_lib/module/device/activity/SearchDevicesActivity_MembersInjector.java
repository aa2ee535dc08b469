/*
 * Fills both injected presenters of SearchDevicesActivity from two providers. injectMembers first
 * hands the ZalmeRa presenter to BaseMvpActivity_MembersInjector, which sets the base class slot,
 * then assigns the Prove presenter straight to the activity's field. Each call asks each provider
 * for a value with get(), so whether instances are shared depends on the providers.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceProveSearchPresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDevicesActivity_MembersInjector implements MembersInjector<SearchDevicesActivity> {
  private final Provider<DeviceZalmeRaSearchPresenter> presenterProvider;

  private final Provider<DeviceProveSearchPresenter> deviceProveSearchPresenterProvider;

  public SearchDevicesActivity_MembersInjector(
      Provider<DeviceZalmeRaSearchPresenter> presenterProvider,
      Provider<DeviceProveSearchPresenter> deviceProveSearchPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceProveSearchPresenterProvider = deviceProveSearchPresenterProvider;
  }

  public static MembersInjector<SearchDevicesActivity> create(
      Provider<DeviceZalmeRaSearchPresenter> presenterProvider,
      Provider<DeviceProveSearchPresenter> deviceProveSearchPresenterProvider) {
    return new SearchDevicesActivity_MembersInjector(
        presenterProvider, deviceProveSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDevicesActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDeviceProveSearchPresenter(instance, deviceProveSearchPresenterProvider.get());
  }

  public static void injectDeviceProveSearchPresenter(SearchDevicesActivity instance,
      DeviceProveSearchPresenter deviceProveSearchPresenter) {
    // This works because deviceProveSearchPresenter has package access and this class sits in the
    // same package; making the field private would break this assignment.
    instance.deviceProveSearchPresenter = deviceProveSearchPresenter;
  }
}
