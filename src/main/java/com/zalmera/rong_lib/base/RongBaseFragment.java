/*
 * Base class for MVP fragments whose presenter may be any BasePresenter. getFragmentComponent
 * builds a fresh component from the app-wide component and a FragmentModule wrapping this
 * fragment, so each call yields separate scoped instances.
 */
package com.zalmera.rong_lib.base;

import com.zalmera.rong_lib.dagger.component.DaggerRongLibFragmentComponent;
import com.zalmera.rong_lib.dagger.component.RongLibFragmentComponent;
import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpFragment;
import com.evrevan.base.basemvp.BasePresenter;
import com.evrevan.base.dagger.module.FragmentModule;

public abstract class RongBaseFragment<T extends BasePresenter> extends BaseMvpFragment<T> {
    public RongLibFragmentComponent getFragmentComponent() {
        return DaggerRongLibFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
