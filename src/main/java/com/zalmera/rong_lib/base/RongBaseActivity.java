/*
 * Base class for MVP activities whose presenter extends RongBasePresenter. getActivityComponent
 * assembles a new component on every call from the app-wide component and an ActivityModule
 * wrapping this activity, so scoped objects are not shared between calls.
 */
package com.zalmera.rong_lib.base;

import com.zalmera.rong_lib.dagger.component.DaggerRongLibActivityComponent;
import com.zalmera.rong_lib.dagger.component.RongLibActivityComponent;
import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpActivity;
import com.evrevan.base.dagger.module.ActivityModule;

public abstract class RongBaseActivity<T extends RongBasePresenter> extends BaseMvpActivity<T> {
    public RongLibActivityComponent getActivityComponent() {
        return DaggerRongLibActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
