/*
 * Wraps RongLibModule's provider method as a Factory, so each get call pulls a Retrofit from its
 * provider and asks the module for a RongService.
 */
package com.zalmera.rong_lib.dagger.module;

import com.zalmera.rong_lib.net.RongService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RongLibModule_ProvideApiServiceFactory implements Factory<RongService> {
  private final RongLibModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RongLibModule_ProvideApiServiceFactory(RongLibModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RongService get() {
    // A null from the module fails here with a NullPointerException carrying this message, because
    // the method is not marked nullable.
    return Preconditions.checkNotNull(
            module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RongService> create(RongLibModule module, Provider<Retrofit> retrofitProvider) {
    return new RongLibModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link RongLibModule#provideApiService(Retrofit)}. */
  public static RongService proxyProvideApiService(RongLibModule instance, Retrofit retrofit) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideApiService(retrofit);
  }
}
