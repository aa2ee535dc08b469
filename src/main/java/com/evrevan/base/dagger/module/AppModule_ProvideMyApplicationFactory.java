/*
 * Dagger factory that supplies the application object by delegating to
 * AppModule.provideMyApplication and rejecting a null result.
 */
package com.evrevan.base.dagger.module;

import com.evrevan.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMyApplicationFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvideMyApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    // Throws NullPointerException with this message if the module returns null, since the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideMyApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApplication> create(AppModule module) {
    return new AppModule_ProvideMyApplicationFactory(module);
  }

  /** Proxies {@link AppModule#provideMyApplication()}. */
  public static BaseApplication proxyProvideMyApplication(AppModule instance) {
    // Skips the null check that get performs.
    return instance.provideMyApplication();
  }
}
