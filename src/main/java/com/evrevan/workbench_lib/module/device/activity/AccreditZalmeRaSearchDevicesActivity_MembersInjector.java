/*
 * A Dagger members injector for the search activity: each injectMembers call takes a
 * DeviceZalmeRaSearchPresenter from the provider and stores it through the base activity's
 * presenter injection.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditZalmeRaSearchDevicesActivity_MembersInjector
    implements MembersInjector<AccreditZalmeRaSearchDevicesActivity> {
  private final Provider<DeviceZalmeRaSearchPresenter> presenterProvider;

  public AccreditZalmeRaSearchDevicesActivity_MembersInjector(
      Provider<DeviceZalmeRaSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used by the component to wrap the presenter provider.
   */
  public static MembersInjector<AccreditZalmeRaSearchDevicesActivity> create(
      Provider<DeviceZalmeRaSearchPresenter> presenterProvider) {
    return new AccreditZalmeRaSearchDevicesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccreditZalmeRaSearchDevicesActivity instance) {
    // A value is taken from the provider on every injection.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
