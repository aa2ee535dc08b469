/*
 * Base presenter for login screens. It adds a LoginService field, which is filled by injection
 * after construction and so is unset inside the constructor.
 */
package com.evrevan.login.base;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.login.net.LoginService;

import javax.inject.Inject;

/**
 * 登录界面有关 Presenter 基类
 *
 */
public abstract class BaseLoginPresenter<T extends BaseView> extends BaseRxPresenter<T> {
    //网络接口类
    @Inject
    public LoginService apiService;

    public BaseLoginPresenter(Context mContext) {
        super(mContext);
    }

}
