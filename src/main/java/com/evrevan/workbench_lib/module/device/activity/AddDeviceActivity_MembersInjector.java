/*
 * Supplies AddDeviceActivity with its presenter through Dagger: create wraps a Provider, and each
 * injectMembers call takes one presenter from it and hands it, with the activity, to the base MVP
 * injector's injectPresenter.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AddDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
  private final Provider<AddDevicePresenter> presenterProvider;

  public AddDeviceActivity_MembersInjector(Provider<AddDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddDeviceActivity> create(
      Provider<AddDevicePresenter> presenterProvider) {
    return new AddDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceActivity instance) {
    // Whether each call returns a new presenter or the same one depends on the Provider's scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
