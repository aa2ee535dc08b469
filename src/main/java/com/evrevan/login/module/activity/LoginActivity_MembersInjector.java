/*
 * Dagger member injector for LoginActivity: injectMembers takes a LoginPresenter from its provider
 * and stores it through the base MVP activity's injector. create wraps a given provider, and each
 * injectMembers call asks that provider again.
 */
package com.evrevan.login.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.login.module.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
