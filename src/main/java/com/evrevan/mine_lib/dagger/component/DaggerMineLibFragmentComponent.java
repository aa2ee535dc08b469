/*
 * Wires one fragment type. A Builder gathers a FragmentModule, an AppComponent and an optional
 * MineLibModule, and inject(MineFragment) builds a new presenter from the fragment's Context. It
 * fills in the presenter's network helper and a MineService made from the AppComponent's Retrofit,
 * then sets the presenter on the fragment. Only the Fragment is memoized; the Context is requested
 * from FragmentModule on each use.
 */
package com.evrevan.mine_lib.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.module.FragmentModule_ProvideContextFactory;
import com.evrevan.base.dagger.module.FragmentModule_ProvideFragmentFactory;
import com.evrevan.mine_lib.base.MineBasePresenter_MembersInjector;
import com.evrevan.mine_lib.dagger.module.MineLibModule;
import com.evrevan.mine_lib.dagger.module.MineLibModule_ProvideApiServiceFactory;
import com.evrevan.mine_lib.module.activity.MineFragment;
import com.evrevan.mine_lib.module.presenter.MinePresenter;
import com.evrevan.mine_lib.module.presenter.MinePresenter_Factory;
import com.evrevan.mine_lib.net.MineService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineLibFragmentComponent implements MineLibFragmentComponent {
  /**
   * Kept because getContext() calls FragmentModule's provider method directly on every request
   * instead of going through a memoized provider.
   */
  private FragmentModule fragmentModule;

  private AppComponent appComponent;

  private MineLibModule mineLibModule;

  /**
   * DoubleCheck-wrapped, so getFragment() returns the same Fragment on each call for this
   * component.
   */
  private Provider<Fragment> provideFragmentProvider;

  private DaggerMineLibFragmentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uncached: each call re-fetches Retrofit and requires both it and the resulting service to be
   * non-null, else a NullPointerException is thrown.
   */
  private MineService getMineService() {
    return Preconditions.checkNotNull(
        MineLibModule_ProvideApiServiceFactory.proxyProvideApiService(
            mineLibModule, Preconditions.checkNotNull(appComponent.provideRetrofit(),
                "Cannot return null from a non-@Nullable component method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MinePresenter getMinePresenter() {
    // getContext() runs afresh here, so the presenter receives whatever Context FragmentModule
    // yields at injection time.
    return injectMinePresenter(MinePresenter_Factory.newMinePresenter(getContext()));
  }

  private void initialize(final Builder builder) {

    this.provideFragmentProvider =
        DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));

    this.fragmentModule = builder.fragmentModule;

    this.appComponent = builder.appComponent;

    this.mineLibModule = builder.mineLibModule;
  }

  @Override
  public Fragment getFragment() {
    return provideFragmentProvider.get();
  }

  @Override
  public Context getContext() {
    // A null Context from FragmentModule is turned into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(FragmentModule_ProvideContextFactory.proxyProvideContext(fragmentModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  public static final class Builder {
    private MineLibModule mineLibModule;

    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if fragmentModule or appComponent was never set; a missing
     * MineLibModule is replaced by a default one.
     */
    public MineLibFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (mineLibModule == null) {
        this.mineLibModule = new MineLibModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLibFragmentComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, before build() runs.
     */
    public Builder mineLibModule(MineLibModule mineLibModule) {
      this.mineLibModule = Preconditions.checkNotNull(mineLibModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The base network function is injected before the api service; a null from appComponent stops
   * injection with a NullPointerException.
   */
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
    MineBasePresenter_MembersInjector.injectApiService(instance, getMineService())
;
    return instance;
  }

  /**
   * Each call builds and assigns a new presenter to the fragment.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getMinePresenter());
    return instance;
  }
}
