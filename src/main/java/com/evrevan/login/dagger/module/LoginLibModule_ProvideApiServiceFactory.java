/*
 * Dagger factory that builds a LoginService on each get() call by taking a Retrofit from its
 * provider and passing it to LoginLibModule.provideApiService. create() wraps a module and
 * provider in a new factory, and the static proxy calls the module method directly with a given
 * Retrofit.
 */
package com.evrevan.login.dagger.module;

import com.evrevan.login.net.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginLibModule_ProvideApiServiceFactory implements Factory<LoginService> {
  private final LoginLibModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginLibModule_ProvideApiServiceFactory(
      LoginLibModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // A Retrofit is requested from the provider on every call, and a null from the module fails
    // here with the given message instead of reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(
      LoginLibModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginLibModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link LoginLibModule#provideApiService(Retrofit)}. */
  public static LoginService proxyProvideApiService(LoginLibModule instance, Retrofit retrofit) {
    // Unlike get(), this path returns the module's result without the null check.
    return instance.provideApiService(retrofit);
  }
}
