/*
 * Supplies the presenter for AccreditSelectEmployeeActivity through Dagger. The injector holds a
 * provider for the presenter, and each injectMembers call passes the activity with a presenter
 * from that provider to the base activity's injector, which assigns it.
 */
package com.evrevan.workbench_lib.module.device.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.presenter.AccreditSelectEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Inject members into AccreditSelectEmployeeActivity. */
public final class AccreditSelectEmployeeActivity_MembersInjector
    implements MembersInjector<AccreditSelectEmployeeActivity> {
  private final Provider<AccreditSelectEmployeePresenter> presenterProvider;

  public AccreditSelectEmployeeActivity_MembersInjector(
      Provider<AccreditSelectEmployeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccreditSelectEmployeeActivity> create(
      Provider<AccreditSelectEmployeePresenter> presenterProvider) {
    return new AccreditSelectEmployeeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccreditSelectEmployeeActivity instance) {
    // Whether each call yields a new presenter depends on the scope of the provider passed in.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
