/*
 * Dagger factory that obtains the BaseNetFunction from HttpModule.provideBaseNetFunction on each
 * get call and rejects a null result.
 */
package com.evrevan.base.dagger.module;

import com.evrevan.base.net.api.BaseNetFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideBaseNetFunctionFactory implements Factory<BaseNetFunction> {
  private final HttpModule module;

  public HttpModule_ProvideBaseNetFunctionFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public BaseNetFunction get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideBaseNetFunction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory holds only the module reference and caches nothing itself.
   */
  public static Factory<BaseNetFunction> create(HttpModule module) {
    return new HttpModule_ProvideBaseNetFunctionFactory(module);
  }

  /** Proxies {@link HttpModule#provideBaseNetFunction()}. */
  public static BaseNetFunction proxyProvideBaseNetFunction(HttpModule instance) {
    return instance.provideBaseNetFunction();
  }
}
