/*
 * Base activity for this app's MVP screens, typed by a presenter that subclasses ZalmeRaPresenter.
 */
package com.evrevan.zalmera.base;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpActivity;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.zalmera.dagger.component.DaggerZalmeRaActivityComponent;
import com.evrevan.zalmera.dagger.component.ZalmeRaActivityComponent;

public abstract class ZalmeRaActivity<T extends ZalmeRaPresenter> extends BaseMvpActivity<T> {

    /**
     * Builds a new component on every call, joining the app-wide component with an ActivityModule
     * bound to this activity; callers needing one shared instance should keep the result.
     */
    public ZalmeRaActivityComponent getActivityComponent() {
        return DaggerZalmeRaActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
