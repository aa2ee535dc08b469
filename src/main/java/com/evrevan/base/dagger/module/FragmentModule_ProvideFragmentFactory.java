/*
 * Supplies the fragment a FragmentModule was built with. The factory caches nothing, so each get
 * calls the module again; get throws NullPointerException when the module was given null, whereas
 * proxyProvideFragment returns the value unchecked.
 */
package com.evrevan.base.dagger.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  /** Proxies {@link FragmentModule#provideFragment()}. */
  public static Fragment proxyProvideFragment(FragmentModule instance) {
    return instance.provideFragment();
  }
}
