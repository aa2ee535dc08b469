/*
 * Dagger members injector for WorkBenchBasePresenter that fills two dependencies. First it sets
 * the BaseNetFunction belonging to BaseRxPresenter through that class's own injector, then it sets
 * the workBenchService field declared here. create and the constructor only capture the two
 * providers; nothing is fetched until injectMembers runs.
 */
package com.evrevan.workbench_lib.base;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

/***********************************************
 * WorkBenchLib下的BasePresenter，才能注入网络请求WorkBenchService
 ***********************************************/
public final class WorkBenchBasePresenter_MembersInjector<T extends BaseView>
        implements MembersInjector<WorkBenchBasePresenter<T>> {
    private final Provider<BaseNetFunction> baseNetFunctionProvider;
    private final Provider<WorkBenchService> workBenchServiceProvider;

    public WorkBenchBasePresenter_MembersInjector(Provider<BaseNetFunction> baseNetFunctionProvider,
                                                  Provider<WorkBenchService> workBenchServiceProvider) {
        this.baseNetFunctionProvider = baseNetFunctionProvider;
        this.workBenchServiceProvider = workBenchServiceProvider;
    }

    public static <T extends BaseView> MembersInjector<WorkBenchBasePresenter<T>> create(
            Provider<BaseNetFunction> baseNetFunctionProvider,
            Provider<WorkBenchService> workBenchServiceProvider) {
        return new WorkBenchBasePresenter_MembersInjector<T>(
                baseNetFunctionProvider, workBenchServiceProvider);
    }

    @Override
    public void injectMembers(WorkBenchBasePresenter<T> instance) {
        // The base-class dependency is set before the subclass field, following the class
        // hierarchy from top to bottom.
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
        injectWorkBenchService(instance, workBenchServiceProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector instance; it assigns the
     * given value directly with no null check.
     */
    public static <T extends BaseView> void injectWorkBenchService(WorkBenchBasePresenter<T> instance,
                                                                  WorkBenchService workBenchService) {
        instance.workBenchService = workBenchService;
    }

}
