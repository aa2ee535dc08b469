package com.zalmera.rong_lib.base;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.base.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RongBaseFragment. It holds a presenter Provider and, on each
 * injectMembers call, draws one presenter from it and passes it to the base MVP fragment's
 * presenter injection. The static create method only wraps the constructor. Reuse of a presenter
 * across injections is decided by the provider, not by this class.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public final class RongBaseFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<RongBaseFragment<T>> {
    private final Provider<T> presenterProvider;

    public RongBaseFragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<RongBaseFragment<T>> create(
            Provider<T> presenterProvider) {
        return new RongBaseFragment_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(RongBaseFragment<T> instance) {
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
