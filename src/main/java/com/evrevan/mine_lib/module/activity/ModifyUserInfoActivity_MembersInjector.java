package com.evrevan.mine_lib.module.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.mine_lib.module.presenter.ModifyUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserInfoActivity_MembersInjector implements MembersInjector<ModifyUserInfoActivity> {
  private final Provider<ModifyUserInfoPresenter> presenterProvider;

  public ModifyUserInfoActivity_MembersInjector(Provider<ModifyUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyUserInfoActivity> create(Provider<ModifyUserInfoPresenter> presenterProvider) {
    return new ModifyUserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
