/*
 * Supplies the fragment's activity as Context. Each get calls the module anew, and getActivity
 * returns null for a fragment not yet attached or already detached, so get then throws
 * NullPointerException; the proxy passes that null through.
 */
package com.evrevan.base.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }

  /** Proxies {@link FragmentModule#provideContext()}. */
  public static Context proxyProvideContext(FragmentModule instance) {
    return instance.provideContext();
  }
}
