/*
 * Builds Retrofit from a client and a server address, both fetched from their providers at each
 * get call. Through DaggerAppComponent the client is the single cached one, and the address is
 * read from preferences when Retrofit is first built: an address saved under ChangeUrlActivity's
 * key before that first get becomes the base URL, and one saved after does not. The proxy skips
 * the null check that get makes.
 */
package com.evrevan.base.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> serverAddressProvider;

  public HttpModule_ProvideRetrofitFactory(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> serverAddressProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverAddressProvider = serverAddressProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), serverAddressProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> serverAddressProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, okHttpClientProvider, serverAddressProvider);
  }

  /** Proxies {@link HttpModule#provideRetrofit(OkHttpClient, String)}. */
  public static Retrofit proxyProvideRetrofit(
      HttpModule instance, OkHttpClient okHttpClient, String serverAddress) {
    return instance.provideRetrofit(okHttpClient, serverAddress);
  }
}
