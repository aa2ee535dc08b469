/*
 * Supplies AddDeviceProveActivity's presenter: create wraps a provider, and each injectMembers
 * call takes one presenter from it with get and hands it to
 * BaseMvpActivity_MembersInjector.injectPresenter for that activity.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceProveActivity_MembersInjector implements MembersInjector<AddDeviceProveActivity> {
  private final Provider<AddDeviceProvePresenter> presenterProvider;

  public AddDeviceProveActivity_MembersInjector(Provider<AddDeviceProvePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceProveActivity> create(Provider<AddDeviceProvePresenter> presenterProvider) {
    return new AddDeviceProveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceProveActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
