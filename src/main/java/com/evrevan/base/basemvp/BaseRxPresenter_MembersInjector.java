/*
 * Members injector for BaseRxPresenter. Each injectMembers call takes one BaseNetFunction from the
 * provider and writes it into the presenter's package-private field, which is what lets
 * sendHttpRequest map responses.
 */
package com.evrevan.base.basemvp;

import com.evrevan.base.net.api.BaseNetFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRxPresenter_MembersInjector<T extends BaseView> implements MembersInjector<BaseRxPresenter<T>> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  public BaseRxPresenter_MembersInjector(Provider<BaseNetFunction> baseNetFunctionProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
  }

  public static <T extends BaseView> MembersInjector<BaseRxPresenter<T>> create(
      Provider<BaseNetFunction> baseNetFunctionProvider) {
    return new BaseRxPresenter_MembersInjector<T>(baseNetFunctionProvider);
  }

  @Override
  public void injectMembers(BaseRxPresenter<T> instance) {
    injectBaseNetFunction(instance, baseNetFunctionProvider.get());
  }

  /**
   * Works only from this package, since the baseNetFunction field has package access. It is static
   * so a component can pass an instance it already holds.
   */
  public static <T extends BaseView> void injectBaseNetFunction(BaseRxPresenter<T> instance,
      BaseNetFunction baseNetFunction) {
    instance.baseNetFunction = baseNetFunction;
  }
}
