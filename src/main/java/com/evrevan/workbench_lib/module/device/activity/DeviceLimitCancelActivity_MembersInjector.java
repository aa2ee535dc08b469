/*
 * Dagger MembersInjector for DeviceLimitCancelActivity. injectMembers gets a presenter from the
 * Provider and hands it to BaseMvpActivity_MembersInjector.injectPresenter to place on the
 * activity. This is what the activity's injectPresenter step depends on before the presenter is
 * used.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceLimitCancelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceLimitCancelActivity_MembersInjector implements MembersInjector<DeviceLimitCancelActivity> {
  private final Provider<DeviceLimitCancelPresenter> presenterProvider;

  public DeviceLimitCancelActivity_MembersInjector(
      Provider<DeviceLimitCancelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceLimitCancelActivity> create(
      Provider<DeviceLimitCancelPresenter> presenterProvider) {
    return new DeviceLimitCancelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceLimitCancelActivity instance) {
    // The Provider is asked again on every call, so whether activities share a presenter depends
    // on how the component provides it.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
