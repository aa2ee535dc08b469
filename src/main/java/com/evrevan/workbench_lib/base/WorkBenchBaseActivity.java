/*
 * Base activity for this module whose presenter must extend WorkBenchBasePresenter.
 * getActivityComponent assembles a Dagger component from the application-wide component plus an
 * ActivityModule wrapping this activity, giving subclasses a graph to inject from.
 */
package com.evrevan.workbench_lib.base;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpActivity;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.workbench_lib.dagger.component.DaggerWorkBenchLibActivityComponent;
import com.evrevan.workbench_lib.dagger.component.WorkBenchLibActivityComponent;

/***********************************************
 * Activity基类
 ***********************************************/
public abstract class WorkBenchBaseActivity<T extends WorkBenchBasePresenter> extends BaseMvpActivity<T> {

    /***********************************************
     * 构造器，提供给其子类的Activity
     ***********************************************/
    public WorkBenchBaseActivity() {
    }

    /***********************************************
     * 对外提供本模块的Component，主要是为了对外提供 WorkBenchLibActivityComponent
     ***********************************************/
    public WorkBenchLibActivityComponent getActivityComponent() {
        // A new component is built on every call, so a caller that needs one shared graph should
        // keep the result instead of calling again.
        return DaggerWorkBenchLibActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
