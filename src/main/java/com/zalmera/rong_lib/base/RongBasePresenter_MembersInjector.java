package com.zalmera.rong_lib.base;

import com.zalmera.rong_lib.net.RongService;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.base.net.api.BaseNetFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RongBasePresenter subclasses. It holds providers for the base
 * class's BaseNetFunction and for RongService, and in injectMembers it fills both fields on a
 * given presenter. The static injectApiService lets a component set the service directly without
 * going through a provider, which both components below use.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public final class RongBasePresenter_MembersInjector<T extends BaseView>
        implements MembersInjector<RongBasePresenter<T>> {
    private final Provider<BaseNetFunction> baseNetFunctionProvider;

    private final Provider<RongService> apiServiceProvider;

    public RongBasePresenter_MembersInjector(
            Provider<BaseNetFunction> baseNetFunctionProvider,
            Provider<RongService> apiServiceProvider) {
        this.baseNetFunctionProvider = baseNetFunctionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static <T extends BaseView> MembersInjector<RongBasePresenter<T>> create(
            Provider<BaseNetFunction> baseNetFunctionProvider,
            Provider<RongService> apiServiceProvider) {
        return new RongBasePresenter_MembersInjector<T>(baseNetFunctionProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(RongBasePresenter<T> instance) {
        // The inherited base field is filled before this class's own field, matching the
        // superclass-first order of the hierarchy.
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    public static <T extends BaseView> void injectApiService(
            RongBasePresenter<T> instance, RongService apiService) {
        instance.apiService = apiService;
    }
}
