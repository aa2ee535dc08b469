/*
 * Assembles the fragment-level Dagger graph from a FragmentModule. Builder collects the modules,
 * build checks them and calls the private constructor, and initialize wires the provider before
 * any getter can run. getFragment goes through a DoubleCheck provider, so the module's fragment
 * factory runs once and later calls return that same Fragment.
 */
package com.evrevan.login.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.module.FragmentModule_ProvideContextFactory;
import com.evrevan.base.dagger.module.FragmentModule_ProvideFragmentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements LoginLibFragmentComponent. Only the Fragment is cached; getContext goes back to
 * fragmentModule on every call. AppComponent is required by the builder but nothing here draws on
 * it.
 */
public final class DaggerLoginLibFragmentComponent implements LoginLibFragmentComponent {
  private FragmentModule fragmentModule;

  private Provider<Fragment> provideFragmentProvider;

  private DaggerLoginLibFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is built from builder.fragmentModule, which build has already checked is
   * non-null; DoubleCheck makes the first get() call the factory and then caches its result.
   */
  private void initialize(final Builder builder) {
    this.provideFragmentProvider =
        DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
    this.fragmentModule = builder.fragmentModule;
  }

  @Override
  public Context getContext() {
    // If the module's context method returns null, this throws NullPointerException with the
    // message below instead of returning it.
    return Preconditions.checkNotNull(FragmentModule_ProvideContextFactory.proxyProvideContext(fragmentModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Fragment getFragment() {
    return provideFragmentProvider.get();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * fragmentModule and appComponent are required, and build throws IllegalStateException without
     * them.
     */
    public LoginLibFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginLibFragmentComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, so build only finds null for a setter
     * that was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
