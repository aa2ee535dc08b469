/*
 * Dagger component that wires MessageActivity. The Builder gathers an ActivityModule, an
 * AppComponent and a RongLibModule, and initialize turns the activity and context factories into
 * memoized providers. Injecting a MessageActivity builds a new MessagePresent from the cached
 * context, fills its BaseNetFunction from the AppComponent and its RongService from RongLibModule
 * using the AppComponent's Retrofit, then hands the presenter to the activity. Null results from
 * either source throw immediately.
 */
package com.zalmera.rong_lib.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.zalmera.rong_lib.base.RongBasePresenter_MembersInjector;
import com.zalmera.rong_lib.dagger.module.RongLibModule;
import com.zalmera.rong_lib.dagger.module.RongLibModule_ProvideApiServiceFactory;
import com.zalmera.rong_lib.module.dynamic.activity.MessageActivity;
import com.zalmera.rong_lib.module.dynamic.presenter.MessagePresent;
import com.zalmera.rong_lib.module.dynamic.presenter.MessagePresent_Factory;
import com.zalmera.rong_lib.net.RongService;
import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.module.ActivityModule_ProvideActivityFactory;
import com.evrevan.base.dagger.module.ActivityModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerRongLibActivityComponent implements RongLibActivityComponent {
    /**
     * Wrapped in DoubleCheck, so the first Activity obtained is returned for the rest of this
     * component's life.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<Context> provideContextProvider;

    private AppComponent appComponent;

    private RongLibModule rongLibModule;

    private DaggerRongLibActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: every call asks RongLibModule for a new service built on the AppComponent's
     * Retrofit. A null Retrofit or a null service makes checkNotNull throw with the given message.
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

    /**
     * Each call creates a new presenter. The context comes from the memoized provider, so every
     * presenter shares the same Context.
     */
    private MessagePresent getMessagePresent() {
        return injectMessagePresent(MessagePresent_Factory.newMessagePresent(provideContextProvider
                .get()));
    }

    /**
     * Each module factory is wrapped in DoubleCheck, so its value is computed on the first get and
     * reused afterwards. The AppComponent and RongLibModule are kept as plain references for the
     * per-call lookups.
     */
    private void initialize(final Builder builder) {
        this.provideActivityProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.provideContextProvider =
                DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
        this.appComponent = builder.appComponent;
        this.rongLibModule = builder.rongLibModule;
    }

    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public void inject(MessageActivity messageActivity) {
        injectMessageActivity(messageActivity);
    }

    private MessagePresent injectMessagePresent(MessagePresent instance) {
        // The BaseNetFunction is set before the RongService. Both are taken fresh from their
        // sources on every injection.
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(
                instance,
                Preconditions.checkNotNull(
                        appComponent.provideBaseNetFunction(),
                        "Cannot return null from a non-@Nullable component method"));
        RongBasePresenter_MembersInjector.injectApiService(instance, getRongService());
        return instance;
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
        // Every inject call builds a new MessagePresent, so injecting the same activity twice
        // replaces its presenter.
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getMessagePresent());
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private RongLibModule rongLibModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * activityModule and appComponent are required, while rongLibModule defaults to a new
         * instance. For example, calling builder().appComponent(x).build() with no activity module
         * throws IllegalStateException naming ActivityModule.
         */
        public RongLibActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (rongLibModule == null) {
                this.rongLibModule = new RongLibModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRongLibActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull rejects a null argument at set time, so the checks in build only catch
            // setters that were never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder rongLibModule(RongLibModule rongLibModule) {
            this.rongLibModule = Preconditions.checkNotNull(rongLibModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
