/*
 * Injects DynamicFragment by fetching a DynamicPresenter from its provider and handing it to the
 * base MVP fragment's injectPresenter.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import com.zalmera.rong_lib.module.dynamic.presenter.DynamicPresenter;
import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicPresenter> presenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DynamicPresenter> presenterProvider) {
    return new DynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    // The provider is asked on every injectMembers call, so injecting twice requests the presenter
    // twice.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
