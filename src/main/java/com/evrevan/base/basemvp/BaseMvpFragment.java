package com.evrevan.base.basemvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.evrevan.base.R;
import com.evrevan.base.base.BaseFragment;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.ToastUtil;

import javax.inject.Inject;

/**
 * @description: Fragment 基类 MVP 模式, the fragment counterpart of BaseMvpActivity
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    @Inject
    public T presenter;
    private View mNetErrorView;
    private View mEmptyErrorView;

    /**
     * @description: dagger2注入
     */
    protected abstract void injectPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected once attached, so the presenter gets the activity as its context.
        injectPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onViewResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onViewResume();
        }
    }

    /**
     * The fragment is shown to the user: resumed while visible, or made visible while resumed.
     */
    protected void onViewResume() {
    }

    /**
     * Back pressed on the host; true when the fragment handled it.
     */
    public boolean onBackProgress() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper views belong to the old view tree.
        mNetErrorView = null;
        mEmptyErrorView = null;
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
        // As BaseMvpActivity: back to login, clearing the session once it is reached.
        ActivityManager.gotoActivity("/login/LoginActivity", mContext, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                toast(ResourcesUtil.getString(R.string.base_login_tips));
                UserDataManager.clearLoginInfo();
                ActivityManager.getInstance().clear();
            }
        });
    }

    @Override
    public void onError(String errorMsg) {
        LogUtil.i("接口请求失败;errorMsg=" + errorMsg);
        toast(errorMsg);
    }

    protected void toast(CharSequence text) {
        ToastUtil.toast(mContext, text);
    }

    /**
     * 显示网络错误界面, right after inView in its parent (as BaseActivity)
     */
    protected void showNetErrorView(View inView, boolean show) {
        if (mNetErrorView == null) {
            mNetErrorView = View.inflate(mContext, R.layout.base_net_load_error, null);
        }
        if (show) {
            ViewGroup parent = (ViewGroup) inView.getParent();
            if (parent.indexOfChild(mNetErrorView) < 0) {
                parent.addView(mNetErrorView, parent.indexOfChild(inView) + 1);
            }
            mNetErrorView.setVisibility(View.VISIBLE);
        } else {
            mNetErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示空视图 in inView's place (as BaseActivity); emptyLayout 0 takes the default one
     */
    protected void showEmptyView(ViewGroup inView, int emptyLayout, boolean show) {
        if (mEmptyErrorView == null) {
            mEmptyErrorView = View.inflate(mContext, emptyLayout == 0 ? R.layout.empty_view : emptyLayout, null);
        }
        if (show) {
            ViewGroup parent = (ViewGroup) inView.getParent();
            mEmptyErrorView.setLayoutParams(inView.getLayoutParams());
            if (parent.indexOfChild(mEmptyErrorView) < 0) {
                parent.addView(mEmptyErrorView, parent.indexOfChild(inView));
            }
            inView.setVisibility(View.GONE);
            mEmptyErrorView.setVisibility(View.VISIBLE);
        } else {
            inView.setVisibility(View.VISIBLE);
            mEmptyErrorView.setVisibility(View.GONE);
        }
    }
}
