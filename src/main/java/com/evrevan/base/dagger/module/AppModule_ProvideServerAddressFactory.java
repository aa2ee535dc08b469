/*
 * Dagger factory supplying the server address string from AppModule.provideServerAddress and
 * refusing null.
 */
package com.evrevan.base.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideServerAddressFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideServerAddressFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null address fails here with NullPointerException rather than reaching the injected code.
    return Preconditions.checkNotNull(module.provideServerAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {
    return new AppModule_ProvideServerAddressFactory(module);
  }

  /** Proxies {@link AppModule#provideServerAddress()}. */
  public static String proxyProvideServerAddress(AppModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideServerAddress();
  }
}
