/*
 * Base class for login activities that run on an MVP presenter. getActivityComponent pairs the
 * app-wide component with an ActivityModule wrapping this activity. Each call builds a new
 * component, so activity-scoped objects are shared only within one returned component.
 */
package com.evrevan.login.base;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpActivity;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.login.dagger.component.DaggerLoginLibActivityComponent;
import com.evrevan.login.dagger.component.LoginLibActivityComponent;

/**
 * 需要mvp Activity基类
 *
 */
public abstract class BaseLoginActivity<T extends BaseLoginPresenter> extends BaseMvpActivity<T> {
    public LoginLibActivityComponent getActivityComponent() {
        // The app component must already exist, because the builder throws if it is null.
        return DaggerLoginLibActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
