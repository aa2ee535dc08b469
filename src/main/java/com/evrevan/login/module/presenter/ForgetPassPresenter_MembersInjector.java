/*
 * Injects the BaseNetFunction and LoginService members into an existing ForgetPassPresenter. It
 * uses the same two steps as the factory's get, but without constructing an instance.
 */
package com.evrevan.login.module.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.login.base.BaseLoginPresenter_MembersInjector;
import com.evrevan.login.net.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassPresenter_MembersInjector implements MembersInjector<ForgetPassPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;
  private final Provider<LoginService> apiServiceProvider;

  public ForgetPassPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ForgetPassPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    return new ForgetPassPresenter_MembersInjector(baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ForgetPassPresenter instance) {
    // Providers are queried on each call, and the base presenter member is set before the login
    // base member, in the same order the factory uses.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    BaseLoginPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
  }
}
