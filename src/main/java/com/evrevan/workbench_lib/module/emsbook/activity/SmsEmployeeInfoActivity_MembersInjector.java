/*
 * Supplies the presenter to SmsEmployeeInfoActivity for dependency injection. It keeps a Provider,
 * and each injectMembers call takes a presenter from it and passes it to the base activity's
 * presenter injector.
 */
package com.evrevan.workbench_lib.module.emsbook.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.emsbook.presenter.SmsEmployeeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsEmployeeInfoActivity_MembersInjector implements MembersInjector<SmsEmployeeInfoActivity> {
  private final Provider<SmsEmployeeInfoPresenter> presenterProvider;

  public SmsEmployeeInfoActivity_MembersInjector(Provider<SmsEmployeeInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsEmployeeInfoActivity> create(
      Provider<SmsEmployeeInfoPresenter> presenterProvider) {
    return new SmsEmployeeInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsEmployeeInfoActivity instance) {
    // A presenter is fetched from the provider on every call.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
