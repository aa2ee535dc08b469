/*
 * Final step of adding a device: shows a web page in a MyWebView created at run time, with the
 * user's access token in its request headers, and enables complete only while the checkbox is
 * ticked. Complete sends the AddDeviceProveReq built by the previous screen through the presenter.
 * addSuccess posts the refresh event and returns RESULT_OK, which makes the previous screen close
 * too. The web view is destroyed in onDestroy.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.view.MyWebView;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.request.AddDeviceProveReq;
import com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter;
import com.evrevan.workbench_lib.module.device.view.IAddDeviceView;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：新增设备证设备 二维码扫码Activity
 */

public class AddDeviceProveWebActivity extends WorkBenchBaseActivity<AddDeviceProvePresenter> implements IAddDeviceView {
    @BindView(R2.id.add_device_prove_web)
    ViewGroup webviewLayout;
    @BindView(R2.id.add_device_prove_web_cb)
    CheckBox proveWebCb;

    private MyWebView myWebView;
    private AddDeviceProveReq addDeviceReq;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.device_prove_add));
        setRightText(ResourcesUtil.getString(R.string.complete));
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_prove_web;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // Matching the parent in both directions lets the web view fill the container given by the
        // layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        myWebView = new MyWebView(mContext);
        myWebView.setLayoutParams(params);
        webviewLayout.addView(myWebView);
        getIntent().getStringExtra("intent_parameter_1");
        // The request arrives under intent_parameter_2 from AddDeviceProveActivity and is sent
        // unchanged.
        addDeviceReq = (AddDeviceProveReq) getIntent().getSerializableExtra("intent_parameter_2");
        myWebView.getHeadMap().put("accessToken", UserDataManager.getToken());
        myWebView.loadUrl("https://portal.example/app/orgRed/static/guide.html");
        // Complete follows the checkbox: ticking enables it, unticking disables it again.
        proveWebCb.setOnCheckedChangeListener((buttonView, isChecked) -> setRightTextEnable(isChecked));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // A tap that CommonUtils.isFastClick reports as too quick is ignored, so rapid taps do not
        // send the same add request twice.
        if (CommonUtils.isFastClick()) return;
        presenter.addDevice(addDeviceReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check plus reset keep destroyWeb from running twice on the same view.
        if (null != myWebView) {
            myWebView.destroyWeb();
            myWebView = null;
        }
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void addSuccess() {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DEVICE_DETAILS));
        finish();
    }
}
