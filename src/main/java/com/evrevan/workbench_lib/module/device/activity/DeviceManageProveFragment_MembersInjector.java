/*
 * Dagger MembersInjector for DeviceManageProveFragment. injectMembers gets a
 * DeviceManagerProveMachinePresenter from the Provider and passes it to
 * BaseMvpFragment_MembersInjector.injectPresenter to place on the fragment. The fragment's
 * initData and reloadData depend on that presenter being set.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerProveMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceManageProveFragment_MembersInjector implements MembersInjector<DeviceManageProveFragment> {
  private final Provider<DeviceManagerProveMachinePresenter> presenterProvider;

  public DeviceManageProveFragment_MembersInjector(
      Provider<DeviceManagerProveMachinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceManageProveFragment> create(
      Provider<DeviceManagerProveMachinePresenter> presenterProvider) {
    return new DeviceManageProveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceManageProveFragment instance) {
    // Each call asks the Provider again, so sharing of presenters between fragments depends on how
    // the component provides them.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
