/*
 * Fills the two injected fields of a BaseLoginPresenter: the inherited BaseNetFunction and the
 * LoginService. Each is drawn from its own Provider on every injectMembers call.
 */
package com.evrevan.login.base;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.login.net.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginPresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BaseLoginPresenter<T>> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<LoginService> apiServiceProvider;

  public BaseLoginPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static <T extends BaseView> MembersInjector<BaseLoginPresenter<T>> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    return new BaseLoginPresenter_MembersInjector<T>(baseNetFunctionProvider, apiServiceProvider);
  }

  /**
   * The base class field is set before the subclass field, and both are fetched fresh for each
   * instance.
   */
  @Override
  public void injectMembers(BaseLoginPresenter<T> instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * A static helper that the activity component calls directly, without creating an injector
   * instance.
   */
  public static <T extends BaseView> void injectApiService(
      BaseLoginPresenter<T> instance, LoginService apiService) {
    instance.apiService = apiService;
  }
}
