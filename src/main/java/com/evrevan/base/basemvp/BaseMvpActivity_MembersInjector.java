/*
 * Members injector for BaseMvpActivity. Each injectMembers call takes one presenter from the
 * provider and writes it into the activity's public presenter field.
 */
package com.evrevan.base.basemvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<T extends BaseRxPresenter> implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BaseRxPresenter> MembersInjector<BaseMvpActivity<T>> create(Provider<T> presenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can write a presenter it already holds without building an injector
   * instance.
   */
  public static <T extends BaseRxPresenter> void injectPresenter(BaseMvpActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
