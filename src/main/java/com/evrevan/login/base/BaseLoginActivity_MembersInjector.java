/*
 * Sets the presenter field of a BaseLoginActivity from a Provider. The work is delegated to
 * BaseMvpActivity's injector.
 */
package com.evrevan.login.base;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginActivity_MembersInjector<T extends BaseLoginPresenter>
    implements MembersInjector<BaseLoginActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseLoginActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseLoginPresenter> MembersInjector<BaseLoginActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseLoginActivity_MembersInjector<T>(presenterProvider);
  }

  /**
   * Calls presenterProvider.get() once per injection. Whether a new presenter is created depends
   * on the provider passed to create.
   */
  @Override
  public void injectMembers(BaseLoginActivity<T> instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
