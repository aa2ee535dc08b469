/*
 * Shows a web page full-screen under a custom header, taking the title from intent_parameter_2 and
 * the address from intent_parameter_1. The web view is created in code and added to webLayout, and
 * the stored access token is put into its header map before loading. The back icon finishes the
 * screen, which closes with the bottom animation, and the web view is torn down in onDestroy.
 */
package com.evrevan.login.module.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.view.MyWebView;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.login.R;
import com.evrevan.login.R2;

/**
 * 注册协议ui
 */
public class RegisterWebViewActivity extends BaseActivity {

    @BindView(R2.id.back_iv)
    ImageView backIv;
    @BindView(R2.id.head_tv)
    TextView headTv;
    @BindView(R2.id.head_layout)
    ViewGroup headLayout;
    @BindView(R2.id.web_layout)
    ViewGroup webLayout;

    private MyWebView myWebView;

    @Override
    protected void initTitle() {
        String tittle = getIntent().getStringExtra("intent_parameter_2");
        headTv.setText(tittle);
        // headLayout is passed to StatusBarUtil only when the activity reports an immersive status
        // bar.
        if (isImmersiveStatusBar())
            StatusBarUtil.setStatusBar(mContext, headLayout, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_web_view;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        myWebView = new MyWebView(mContext);
        myWebView.setLayoutParams(layoutParams);
        webLayout.addView(myWebView);
        String urlString = getIntent().getStringExtra("intent_parameter_1");
        // The token is added before loadUrl, so it is already in the header map when the first
        // load starts.
        myWebView.getHeadMap().put("accessToken",UserDataManager.getToken());
        myWebView.loadUrl(urlString);
    }

    @Override
    protected void initData() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initView created the web view.
        if (myWebView != null)
            myWebView.destroyWeb();
    }
}
