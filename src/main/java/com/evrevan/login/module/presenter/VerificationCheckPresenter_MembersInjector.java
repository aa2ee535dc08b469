/*
 * Sets the two injected fields of a VerificationCheckPresenter that already exists:
 * BaseNetFunction through the BaseRxPresenter helper and LoginService through the
 * BaseLoginPresenter helper, reading each provider on every injectMembers call. Unlike the
 * factory, it neither constructs the presenter nor needs a Context.
 */
package com.evrevan.login.module.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.login.base.BaseLoginPresenter_MembersInjector;
import com.evrevan.login.net.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCheckPresenter_MembersInjector implements MembersInjector<VerificationCheckPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<LoginService> apiServiceProvider;

  public VerificationCheckPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VerificationCheckPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    return new VerificationCheckPresenter_MembersInjector(
        baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(VerificationCheckPresenter instance) {
    // Same order as the factory: the network helper first, then the login service.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    BaseLoginPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
  }
}
