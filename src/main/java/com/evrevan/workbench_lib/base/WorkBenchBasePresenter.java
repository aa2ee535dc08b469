/*
 * Abstract presenter base for this module that adds an injected WorkBenchService on top of
 * BaseRxPresenter. The field is filled by WorkBenchBasePresenter_MembersInjector after
 * construction, so it is still null inside the constructor and until injection runs.
 */
package com.evrevan.workbench_lib.base;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.net.WorkBenchService;

import javax.inject.Inject;

/***********************************************
 * 自定义Presenter基类
 ***********************************************/
public abstract class WorkBenchBasePresenter<T extends BaseView> extends BaseRxPresenter<T> {

    /***********************************************
     * 注入网路请求
     ***********************************************/
    @Inject
    public WorkBenchService workBenchService;

    /***********************************************
     * 构造器，提供给 WorkBenchLib 下的 Presenter: 比如在其下面创建的Presenter
     ***********************************************/
    public WorkBenchBasePresenter(Context context) {
        super(context);
    }

}
