/*
 * Gives AccreditDeviceActivity its presenter. injectMembers takes one AccreditDevicesPresenter
 * from the stored provider and passes it, with the activity, to the base MVP activity's injector,
 * which sets it on the instance. create is a static shortcut for the constructor.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDevicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditDeviceActivity_MembersInjector implements MembersInjector<AccreditDeviceActivity> {
  private final Provider<AccreditDevicesPresenter> presenterProvider;

  public AccreditDeviceActivity_MembersInjector(Provider<AccreditDevicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccreditDeviceActivity> create(
      Provider<AccreditDevicesPresenter> presenterProvider) {
    return new AccreditDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccreditDeviceActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
