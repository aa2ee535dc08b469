/*
 * Supplies AddDeviceProveWebActivity's presenter: create wraps a provider, and each injectMembers
 * call takes one presenter from it with get and hands it to
 * BaseMvpActivity_MembersInjector.injectPresenter, which sets it on that activity instance.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceProveWebActivity_MembersInjector implements MembersInjector<AddDeviceProveWebActivity> {
  private final Provider<AddDeviceProvePresenter> presenterProvider;

  public AddDeviceProveWebActivity_MembersInjector(Provider<AddDeviceProvePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceProveWebActivity> create(Provider<AddDeviceProvePresenter> presenterProvider) {
    return new AddDeviceProveWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceProveWebActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
