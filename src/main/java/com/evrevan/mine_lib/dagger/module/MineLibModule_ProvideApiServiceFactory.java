/*
 * Hands out a MineService on each get() call. It pulls a Retrofit instance from its provider and
 * passes it to MineLibModule.provideApiService.
 */
package com.evrevan.mine_lib.dagger.module;

import com.evrevan.mine_lib.net.MineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineLibModule_ProvideApiServiceFactory implements Factory<MineService> {
  private final MineLibModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MineLibModule_ProvideApiServiceFactory(
      MineLibModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    // A null result from the module method fails here with this message, so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineService> create(
      MineLibModule module, Provider<Retrofit> retrofitProvider) {
    return new MineLibModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link MineLibModule#provideApiService(Retrofit)}. */
  public static MineService proxyProvideApiService(MineLibModule instance, Retrofit retrofit) {
    return instance.provideApiService(retrofit);
  }
}
