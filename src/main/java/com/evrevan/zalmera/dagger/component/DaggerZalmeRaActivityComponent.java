/*
 * Builds the activity component. The Builder collects an ActivityModule and an AppComponent, build
 * checks that both are present, and initialize wraps the module's activity and context factories
 * in DoubleCheck providers. getActivity and getContext read from those providers, so the module
 * makes each value on the first call and the same instance comes back afterwards.
 */
package com.evrevan.zalmera.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.module.ActivityModule_ProvideActivityFactory;
import com.evrevan.base.dagger.module.ActivityModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The activity and the context are memoized, so each is created once per component. AppComponent
 * is required by the builder but nothing here draws on it.
 */
public final class DaggerZalmeRaActivityComponent implements ZalmeRaActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private DaggerZalmeRaActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The factories take builder.activityModule now, so the module set before build is the one
    // used for the component's whole life.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so builders come only from builder().
     */
    private Builder() {}

    /**
     * Both ActivityModule and AppComponent have to be set, or build throws IllegalStateException.
     */
    public ZalmeRaActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZalmeRaActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a missing module is caught at the
      // setter rather than only at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
