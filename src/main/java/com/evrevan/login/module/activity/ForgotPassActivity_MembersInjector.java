/*
 * Dagger member injector for ForgotPassActivity: injectMembers takes a ForgetPassPresenter from
 * its provider and stores it through the base MVP activity's injector. create builds an injector
 * around a given provider, and each injectMembers call asks that provider again.
 */
package com.evrevan.login.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.login.module.presenter.ForgetPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPassActivity_MembersInjector
    implements MembersInjector<ForgotPassActivity> {
  private final Provider<ForgetPassPresenter> presenterProvider;

  public ForgotPassActivity_MembersInjector(Provider<ForgetPassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPassActivity> create(
      Provider<ForgetPassPresenter> presenterProvider) {
    return new ForgotPassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPassActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
