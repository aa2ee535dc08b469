/*
 * Injects a presenter of the fragment's type parameter into a MineBaseFragment, taking it from the
 * provider and handing it to the BaseMvpFragment helper. Any BasePresenter fits, not only
 * MineBasePresenter.
 */
package com.evrevan.mine_lib.base;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.base.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<MineBaseFragment<T>> {
  private final Provider<T> presenterProvider;

  public MineBaseFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MineBaseFragment<T>> create(
      Provider<T> presenterProvider) {
    return new MineBaseFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(MineBaseFragment<T> instance) {
    // The provider is read on every call, so injecting the same fragment again sets the field
    // again.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
