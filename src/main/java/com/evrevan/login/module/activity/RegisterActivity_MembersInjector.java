/*
 * Dagger members injector for RegisterActivity. Each call to injectMembers takes one
 * RegisterPresenter from the stored Provider and passes it to the base MVP activity's presenter
 * injector. create is a static factory with the same effect as the constructor.
 */
package com.evrevan.login.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.login.module.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
