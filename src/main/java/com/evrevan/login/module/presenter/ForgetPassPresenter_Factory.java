/*
 * Builds ForgetPassPresenter instances for Dagger. get constructs the presenter with a Context,
 * then fills its BaseNetFunction and LoginService members through the base-class injectors, so
 * apiService is set before any request method can run. newForgetPassPresenter only calls the
 * constructor and injects nothing.
 */
package com.evrevan.login.module.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.login.base.BaseLoginPresenter_MembersInjector;
import com.evrevan.login.net.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassPresenter_Factory implements Factory<ForgetPassPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<BaseNetFunction> baseNetFunctionProvider;
  private final Provider<LoginService> apiServiceProvider;

  public ForgetPassPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgetPassPresenter get() {
    // Each call to get constructs a new presenter, so instances are not shared through this
    // factory.
    ForgetPassPresenter instance = new ForgetPassPresenter(contextProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on these members.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    BaseLoginPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static Factory<ForgetPassPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<LoginService> apiServiceProvider) {
    return new ForgetPassPresenter_Factory(contextProvider, baseNetFunctionProvider, apiServiceProvider);
  }

  /**
   * The returned presenter has no apiService yet; requests need the members injected first.
   */
  public static ForgetPassPresenter newForgetPassPresenter(Context context) {
    return new ForgetPassPresenter(context);
  }
}
