/*
 * Members injector for BaseMvpFragment, where the presenter type is bound by BasePresenter rather
 * than BaseRxPresenter. Each injectMembers call takes one presenter from the provider and assigns
 * it to the fragment's presenter field.
 */
package com.evrevan.base.basemvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(Provider<T> presenterProvider) {
    return new BaseMvpFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign a presenter it already holds without an injector instance.
   */
  public static <T extends BasePresenter> void injectPresenter(BaseMvpFragment<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
