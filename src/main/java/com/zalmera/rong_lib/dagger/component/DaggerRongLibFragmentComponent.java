/*
 * Dagger component that wires DynamicFragment. The Builder supplies a FragmentModule, an
 * AppComponent and a RongLibModule, and only the fragment provider is memoized. Injecting a
 * DynamicFragment creates a new DynamicPresenter from getContext, sets its BaseNetFunction from
 * the AppComponent and its RongService from RongLibModule with the AppComponent's Retrofit, then
 * passes that presenter to the fragment.
 */
package com.zalmera.rong_lib.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalmera.rong_lib.base.RongBasePresenter_MembersInjector;
import com.zalmera.rong_lib.dagger.module.RongLibModule;
import com.zalmera.rong_lib.dagger.module.RongLibModule_ProvideApiServiceFactory;
import com.zalmera.rong_lib.module.dynamic.activity.DynamicFragment;
import com.zalmera.rong_lib.module.dynamic.presenter.DynamicPresenter;
import com.zalmera.rong_lib.module.dynamic.presenter.DynamicPresenter_Factory;
import com.zalmera.rong_lib.net.RongService;
import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.module.FragmentModule_ProvideContextFactory;
import com.evrevan.base.dagger.module.FragmentModule_ProvideFragmentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerRongLibFragmentComponent implements RongLibFragmentComponent {
    private Provider<Fragment> provideFragmentProvider;

    /**
     * Kept because getContext calls the module on every request instead of caching the result.
     */
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private RongLibModule rongLibModule;

    private DaggerRongLibFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not memoized: every call builds a service on the AppComponent's Retrofit and throws if
     * either of them is null.
     */
    private RongService getRongService() {
        return Preconditions.checkNotNull(
                RongLibModule_ProvideApiServiceFactory.proxyProvideApiService(rongLibModule,
                                Preconditions.checkNotNull(
                                        appComponent.provideRetrofit(),
                                        "Cannot return null from a non-@Nullable component method"))
                        ,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private DynamicPresenter getDynamicPresenter() {
        // A new presenter is created per call, using whatever Context the fragment module returns
        // at that moment.
        return injectDynamicPresenter(
                DynamicPresenter_Factory.newDynamicPresenter(getContext()));
    }

    private void initialize(final Builder builder) {
        // Only the fragment is memoized by DoubleCheck. The context is looked up anew each time.
        this.provideFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
        this.fragmentModule = builder.fragmentModule;
        this.appComponent = builder.appComponent;
        this.rongLibModule = builder.rongLibModule;
    }

    @Override
    public Fragment getFragment() {
        return provideFragmentProvider.get();
    }

    @Override
    public Context getContext() {
        // Unlike the activity component, the Context is not cached, so a null from the module
        // throws on whichever call returns it.
        return Preconditions.checkNotNull(
                FragmentModule_ProvideContextFactory.proxyProvideContext(fragmentModule),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void inject(DynamicFragment dynamicFragment) {
        injectDynamicFragment(dynamicFragment);
    }

    private DynamicPresenter injectDynamicPresenter(DynamicPresenter instance) {
        // The base net function is filled first and the api service second, both looked up again
        // for each presenter.
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(
                instance,
                Preconditions.checkNotNull(
                        appComponent.provideBaseNetFunction(),
                        "Cannot return null from a non-@Nullable component method"));
        RongBasePresenter_MembersInjector.injectApiService(instance, getRongService());
        return instance;
    }

    private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
        // Each inject call builds and assigns a new DynamicPresenter, replacing any earlier one on
        // that fragment.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, getDynamicPresenter());
        return instance;
    }

    public static final class Builder {
        private FragmentModule fragmentModule;

        private RongLibModule rongLibModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * fragmentModule and appComponent must be set, or build throws IllegalStateException with
         * the missing class name. rongLibModule falls back to a default instance.
         */
        public RongLibFragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (rongLibModule == null) {
                this.rongLibModule = new RongLibModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRongLibFragmentComponent(this);
        }

        public Builder rongLibModule(RongLibModule rongLibModule) {
            this.rongLibModule = Preconditions.checkNotNull(rongLibModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // A null argument fails here, at set time, rather than later in build.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
