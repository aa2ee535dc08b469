/*
 * Builds a VerificationCheckPresenter on each get call. It passes a Context from its provider to
 * the constructor, then sets the presenter's BaseNetFunction and LoginService through the base
 * classes' injector helpers before returning it. Every provider is read again on each call. create
 * only wraps the three providers, while newVerificationCheckPresenter runs the constructor alone
 * and sets neither field.
 */
package com.evrevan.login.module.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.login.base.BaseLoginPresenter_MembersInjector;
import com.evrevan.login.net.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCheckPresenter_Factory implements Factory<VerificationCheckPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<LoginService> apiServiceProvider;

  public VerificationCheckPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerificationCheckPresenter get() {
    // The instance must exist before its fields can be set. getVerCode and getPhoneVerCode read
    // apiService, which here only the second helper call supplies.
    VerificationCheckPresenter instance = new VerificationCheckPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    BaseLoginPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static Factory<VerificationCheckPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    return new VerificationCheckPresenter_Factory(
        contextProvider, baseNetFunctionProvider, apiServiceProvider);
  }

  /**
   * Proxies {@link VerificationCheckPresenter#VerificationCheckPresenter(Context)}.
   */
  public static VerificationCheckPresenter newVerificationCheckPresenter(Context context) {
    return new VerificationCheckPresenter(context);
  }
}
