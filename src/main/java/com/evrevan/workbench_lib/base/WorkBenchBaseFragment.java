/*
 * Base fragment for this module. getFragmentComponent builds a Dagger component from the
 * application component and a FragmentModule wrapping this fragment, giving subclasses a graph to
 * inject from. Unlike the activity base, its presenter only needs to extend BasePresenter.
 */
package com.evrevan.workbench_lib.base;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpFragment;
import com.evrevan.base.basemvp.BasePresenter;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.workbench_lib.dagger.component.DaggerWorkBenchLibFragmentComponent;
import com.evrevan.workbench_lib.dagger.component.WorkBenchLibFragmentComponent;

/***********************************************
 * Fragment基类
 ***********************************************/
public abstract class WorkBenchBaseFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    public WorkBenchBaseFragment() {
    }

    /***********************************************
     * 对外提供本模块的Component，主要是为了对外提供 WorkBenchLibFragmentComponent
     ***********************************************/
    public WorkBenchLibFragmentComponent getFragmentComponent() {
        // A fresh component is created on each call, so keep the result when one graph must be
        // reused.
        return DaggerWorkBenchLibFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

}
