/*
 * Dagger members injector for AccreditDetailsActivity, which sets the activity's presenter through
 * the base MVP activity's injection method.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccreditDetailsActivity_MembersInjector implements MembersInjector<AccreditDetailsActivity> {
  private final Provider<AccreditDetailsPresenter> presenterProvider;

  public AccreditDetailsActivity_MembersInjector(Provider<AccreditDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccreditDetailsActivity> create(Provider<AccreditDetailsPresenter> presenterProvider) {
    return new AccreditDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccreditDetailsActivity instance) {
    // The provider is queried on each injection, and whether that returns a new presenter depends
    // on how the provider is scoped.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
