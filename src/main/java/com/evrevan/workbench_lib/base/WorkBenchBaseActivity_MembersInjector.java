/*
 * Dagger members injector for WorkBenchBaseActivity. create only wraps a presenter provider;
 * injectMembers takes one presenter from it and passes it to the base MVP activity's own presenter
 * injection.
 */
package com.evrevan.workbench_lib.base;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 将注入的Presenter，给子类去使用
 */
public final class WorkBenchBaseActivity_MembersInjector<T extends WorkBenchBasePresenter>
        implements MembersInjector<WorkBenchBaseActivity<T>> {
    private final Provider<T> presenterProvider;

    public WorkBenchBaseActivity_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends WorkBenchBasePresenter> MembersInjector<WorkBenchBaseActivity<T>> create(
            Provider<T> presenterProvider) {
        return new WorkBenchBaseActivity_MembersInjector<T>(
                presenterProvider);
    }

    @Override
    public void injectMembers(WorkBenchBaseActivity<T> instance) {
        // The provider is asked for a presenter on each injection, so whether instances are shared
        // depends on the provider's scope.
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
