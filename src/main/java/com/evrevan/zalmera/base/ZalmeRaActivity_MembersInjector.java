/*
 * Dagger member injector for ZalmeRaActivity. It fills the base activity's presenter from a
 * provider, delegating the field assignment to BaseMvpActivity's injector.
 */
package com.evrevan.zalmera.base;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalmeRaActivity_MembersInjector<T extends ZalmeRaPresenter> implements MembersInjector<ZalmeRaActivity<T>> {
  private final Provider<T> presenterProvider;

  public ZalmeRaActivity_MembersInjector(Provider<T> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static <T extends ZalmeRaPresenter> MembersInjector<ZalmeRaActivity<T>> create(Provider<T> presenterProvider) {
      return new ZalmeRaActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(ZalmeRaActivity<T> instance) {  
    // Takes a presenter from the provider for each activity injected; whether it is new or shared
    // depends on that provider's scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
