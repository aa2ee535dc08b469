/*
 * Gives AccreditManageActivity its presenter. injectMembers takes one AccreditManagePresenter from
 * the stored provider and passes it, with the activity, to the base MVP activity's injector, which
 * sets it on the instance. create is a static shortcut for the constructor.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AccreditManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditManageActivity_MembersInjector implements MembersInjector<AccreditManageActivity> {
  private final Provider<AccreditManagePresenter> presenterProvider;

  public AccreditManageActivity_MembersInjector(Provider<AccreditManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccreditManageActivity> create(
      Provider<AccreditManagePresenter> presenterProvider) {
    return new AccreditManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccreditManageActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
