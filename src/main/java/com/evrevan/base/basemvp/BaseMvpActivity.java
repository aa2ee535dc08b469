/*
 * Base activity for MVP screens. onCreate has the subclass fill the injected presenter, then
 * attaches this activity as its view, and onDestroy detaches and drops it. The BaseView callbacks
 * are handled here: an error message is logged and shown as a toast, and a login error sends the
 * user to the login route.
 */
package com.evrevan.base.basemvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.evrevan.base.R;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;

import javax.inject.Inject;

/**
 * @description: AppCompatActivity 基类 MVP 模式
 **/

public abstract class BaseMvpActivity<T extends BaseRxPresenter> extends BaseActivity implements BaseView {

    /**
     * Written by injectPresenter through the members injector. It stays null if a subclass injects
     * nothing, which the null checks below allow.
     */
    @Inject
    public T presenter;

    /**
     * @description: dagger2注入
     **/
    protected abstract void injectPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //dagger注入presenter
        injectPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Runs only after the presenter is injected and attached, so anything the base onCreate
        // triggers can already use it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }

    @Override
    public void onSuccess(int tag) {
    }

    @Override
    public void onLoginError() {
        showLogoutDialog();
    }

    @Override
    public void onError(String errorMsg) {
        LogUtil.i("接口请求失败;errorMsg=" + errorMsg);
        toast(errorMsg);
    }

    private void showLogoutDialog() {
        // On arrival at the login screen, a tip is shown, stored login info is cleared, and clear
        // is called on the ActivityManager instance.
        ActivityManager.gotoActivity("/login/LoginActivity", mContext, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                toast(ResourcesUtil.getString(R.string.base_login_tips));
                UserDataManager.clearLoginInfo();
                ActivityManager.getInstance().clear();
            }
        });
    }
}
