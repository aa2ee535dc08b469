/*
 * Injects MineFragment by taking a MinePresenter from the provider and handing it to the base MVP
 * fragment's presenter injection.
 */
package com.evrevan.mine_lib.module.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.mine_lib.module.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The provider is asked anew on each call, so the binding behind it decides whether fragments
    // share one presenter.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
