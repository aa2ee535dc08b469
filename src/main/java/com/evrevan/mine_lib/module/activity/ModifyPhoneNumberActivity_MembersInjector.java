/*
 * Gives a ModifyPhoneNumberActivity its presenter through Dagger. create or the constructor keeps
 * a Provider. Each injectMembers call takes one presenter from it with get() and passes it, with
 * the activity, to BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.evrevan.mine_lib.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.mine_lib.module.presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneNumberActivity_MembersInjector implements MembersInjector<ModifyPhoneNumberActivity> {
  private final Provider<ModifyPhonePresenter> presenterProvider;

  public ModifyPhoneNumberActivity_MembersInjector(Provider<ModifyPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPhoneNumberActivity> create(Provider<ModifyPhonePresenter> presenterProvider) {
    return new ModifyPhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneNumberActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
