/*
 * Builds an OkHttpClient from the HttpModule, fetching the token header name from its provider at
 * each get. Every get makes a new client; DaggerAppComponent wraps this factory in DoubleCheck so
 * the app builds one. A null result makes get throw NullPointerException, which the proxy method
 * does not check.
 */
package com.evrevan.base.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<String> tokenKeyProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider<String> tokenKeyProvider) {
    this.module = module;
    this.tokenKeyProvider = tokenKeyProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(tokenKeyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module, Provider<String> tokenKeyProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, tokenKeyProvider);
  }

  /** Proxies {@link HttpModule#provideOkHttpClient(String)}. */
  public static OkHttpClient proxyProvideOkHttpClient(HttpModule instance, String tokenKey) {
    return instance.provideOkHttpClient(tokenKey);
  }
}
