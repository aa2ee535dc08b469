/*
 * Dagger MembersInjector for DeviceManageZalmeRaFragment. injectMembers gets a
 * DeviceManagerZalmeRaPresenter from the Provider and hands it to
 * BaseMvpFragment_MembersInjector.injectPresenter to place on the fragment. This must happen
 * before initData or reloadData call the presenter.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerZalmeRaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceManageZalmeRaFragment_MembersInjector implements MembersInjector<DeviceManageZalmeRaFragment> {
  private final Provider<DeviceManagerZalmeRaPresenter> presenterProvider;

  public DeviceManageZalmeRaFragment_MembersInjector(
      Provider<DeviceManagerZalmeRaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceManageZalmeRaFragment> create(
      Provider<DeviceManagerZalmeRaPresenter> presenterProvider) {
    return new DeviceManageZalmeRaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceManageZalmeRaFragment instance) {
    // The Provider is asked again on every call, so whether fragments share a presenter depends on
    // the component's binding.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
