/*
 * Base class for login fragments on an MVP presenter. getFragmentComponent builds a fresh
 * LoginLibFragmentComponent on every call, from the app-wide component plus a FragmentModule that
 * wraps this fragment.
 */
package com.evrevan.login.base;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpFragment;
import com.evrevan.base.basemvp.BasePresenter;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.login.dagger.component.DaggerLoginLibFragmentComponent;
import com.evrevan.login.dagger.component.LoginLibFragmentComponent;

/**
 * 登录fragment基类
 *
 */
public abstract class BaseLoginFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    public LoginLibFragmentComponent getFragmentComponent() {
        return DaggerLoginLibFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
