/*
 * Dagger members injector for ModifyForgotPassActivity. It holds a Provider of the presenter. Each
 * call to injectMembers takes one presenter from the provider and hands it to the base MVP
 * activity's presenter injector; no other field of the activity is injected here.
 */
package com.evrevan.login.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.login.module.presenter.ModifyForgotPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyForgotPassActivity_MembersInjector implements MembersInjector<ModifyForgotPassActivity> {
  private final Provider<ModifyForgotPassPresenter> presenterProvider;

  public ModifyForgotPassActivity_MembersInjector(
      Provider<ModifyForgotPassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyForgotPassActivity> create(
      Provider<ModifyForgotPassPresenter> presenterProvider) {
    return new ModifyForgotPassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyForgotPassActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
