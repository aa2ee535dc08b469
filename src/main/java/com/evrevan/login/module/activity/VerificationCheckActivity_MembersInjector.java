/*
 * Dagger members injector for VerificationCheckActivity. Each call to injectMembers takes one
 * VerificationCheckPresenter from the stored Provider and hands it to the base MVP activity's
 * presenter injector. The activity gets no other injected field here.
 */
package com.evrevan.login.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.login.module.presenter.VerificationCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCheckActivity_MembersInjector implements MembersInjector<VerificationCheckActivity> {
  private final Provider<VerificationCheckPresenter> presenterProvider;

  public VerificationCheckActivity_MembersInjector(
      Provider<VerificationCheckPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationCheckActivity> create(
      Provider<VerificationCheckPresenter> presenterProvider) {
    return new VerificationCheckActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerificationCheckActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
