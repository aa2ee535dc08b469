/*
 * Injects the search activity's presenter. It keeps a provider of DeviceZalmeRaSearchPresenter
 * and, on each injectMembers call, takes one presenter from it and passes it to
 * BaseMvpActivity_MembersInjector, which stores it on the activity.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDevicesZalmeRaActivity_MembersInjector implements MembersInjector<SearchDevicesZalmeRaActivity> {
  private final Provider<DeviceZalmeRaSearchPresenter> presenterProvider;

  public SearchDevicesZalmeRaActivity_MembersInjector(Provider<DeviceZalmeRaSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDevicesZalmeRaActivity> create(Provider<DeviceZalmeRaSearchPresenter> presenterProvider) {
    return new SearchDevicesZalmeRaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDevicesZalmeRaActivity instance) {
    // Each call asks the provider again, so whether the presenter is new or shared depends on how
    // that provider is scoped.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
