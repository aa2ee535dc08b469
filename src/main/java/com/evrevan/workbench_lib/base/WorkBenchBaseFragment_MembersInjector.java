/*
 * Dagger members injector for WorkBenchBaseFragment that takes one presenter from its provider per
 * injectMembers call and stores it through BaseMvpFragment's injection method. create is a static
 * factory that does the same as the constructor.
 */
package com.evrevan.workbench_lib.base;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.base.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/***********************************************
 * 注入Presenter到BaseMvpFragment的自定义Fragment
 ***********************************************/
public final class WorkBenchBaseFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<WorkBenchBaseFragment<T>> {
    private final Provider<T> presenterProvider;

    public WorkBenchBaseFragment_MembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<WorkBenchBaseFragment<T>> create(
            Provider<T> presenterProvider) {
        return new WorkBenchBaseFragment_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(WorkBenchBaseFragment<T> instance) {
        // The presenter is stored through BaseMvpFragment_MembersInjector rather than assigned
        // here, and each call fetches from the provider again, so reuse depends on the provider's
        // scope.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
