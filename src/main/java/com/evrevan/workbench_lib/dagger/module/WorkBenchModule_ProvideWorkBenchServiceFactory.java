/*
 * Dagger Factory for WorkBenchService. It pulls a Retrofit from its provider, passes it to the
 * module method and refuses a null result. No instance is cached here, so each get() calls
 * retrofit.create again.
 */
package com.evrevan.workbench_lib.dagger.module;

import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WorkBenchModule_ProvideWorkBenchServiceFactory implements Factory<WorkBenchService> {
  private final WorkBenchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WorkBenchModule_ProvideWorkBenchServiceFactory(
      WorkBenchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkBenchService get() {
    // A null from the module method throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideWorkBenchService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkBenchService> create(
      WorkBenchModule module, Provider<Retrofit> retrofitProvider) {
    return new WorkBenchModule_ProvideWorkBenchServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link WorkBenchModule#provideWorkBenchService(Retrofit)}. */
  public static WorkBenchService proxyProvideWorkBenchService(
      WorkBenchModule instance, Retrofit retrofit) {
    return instance.provideWorkBenchService(retrofit);
  }
}
