/*
 * Dagger factory supplying the token key string from AppModule.provideTokenKey and refusing null.
 */
package com.evrevan.base.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTokenKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideTokenKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null key throws NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(module.provideTokenKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {
    return new AppModule_ProvideTokenKeyFactory(module);
  }

  /** Proxies {@link AppModule#provideTokenKey()}. */
  public static String proxyProvideTokenKey(AppModule instance) {
    // Direct module call without the null check done in get.
    return instance.provideTokenKey();
  }
}
