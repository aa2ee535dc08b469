/*
 * Injects ModifyPasswordActivity by taking a ModifyPsdPresenter from the provider and passing it
 * to the base MVP activity's presenter injection.
 */
package com.evrevan.mine_lib.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.mine_lib.module.presenter.ModifyPsdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPsdPresenter> presenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<ModifyPsdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(Provider<ModifyPsdPresenter> presenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // The provider is asked again on every injectMembers call; its binding decides whether each
    // activity gets a new presenter or a shared one.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
