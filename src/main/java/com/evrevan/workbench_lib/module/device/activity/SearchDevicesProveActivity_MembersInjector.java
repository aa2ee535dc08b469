/*
 * Supplies SearchDevicesProveActivity with its one presenter. injectMembers takes a value from the
 * provider and hands it to BaseMvpActivity_MembersInjector, which sets the base class presenter
 * slot. The activity declares no injected field of its own, so nothing else is assigned.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceProveSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDevicesProveActivity_MembersInjector implements MembersInjector<SearchDevicesProveActivity> {
  private final Provider<DeviceProveSearchPresenter> presenterProvider;

  public SearchDevicesProveActivity_MembersInjector(
      Provider<DeviceProveSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDevicesProveActivity> create(
      Provider<DeviceProveSearchPresenter> presenterProvider) {
    return new SearchDevicesProveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDevicesProveActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
