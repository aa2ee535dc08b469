/*
 * Injects a presenter into a MineBaseActivity by reading one from its provider and passing it to
 * the BaseMvpActivity helper. The presenter type follows the activity's type parameter.
 */
package com.evrevan.mine_lib.base;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBaseActivity_MembersInjector<T extends MineBasePresenter> implements MembersInjector<MineBaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public MineBaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends MineBasePresenter> MembersInjector<MineBaseActivity<T>> create(
      Provider<T> presenterProvider) {
    return new MineBaseActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(MineBaseActivity<T> instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
