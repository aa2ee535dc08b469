package com.zalmera.rong_lib.base;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RongBaseActivity. It keeps a Provider for the presenter type and, in
 * injectMembers, takes one value from that provider and passes it to the base MVP activity's
 * presenter injection. create is a static factory equivalent to the constructor. Whether repeated
 * injections receive the same presenter depends only on the provider supplied.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public final class RongBaseActivity_MembersInjector<T extends RongBasePresenter>
        implements MembersInjector<RongBaseActivity<T>> {
    private final Provider<T> presenterProvider;

    public RongBaseActivity_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends RongBasePresenter> MembersInjector<RongBaseActivity<T>> create(
            Provider<T> presenterProvider) {
        return new RongBaseActivity_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(RongBaseActivity<T> instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
