/*
 * Entry screen for device administration, reachable through the router path on the class, with two
 * text items: one opens DeviceManagerActivity and the other AccreditManageActivity. The title is
 * set in initTitle, while initView and initData do nothing.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;

/**
 * 功能：程序证设备 Activity   设备管理入口
 */

@Route(path = "/device/DeviceActivity")
public class DeviceActivity extends BaseActivity {

    @BindView(R2.id.device_manager)
    TextView deviceManager;
    @BindView(R2.id.device_warranty_manager)
    TextView deviceWarrantyManager;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.device));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_lib_activity_device;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }


    @OnClick({R2.id.device_manager, R2.id.device_warranty_manager})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both branches go through ActivityManager.gotoActivity: the first with a built Intent,
        // the second with the target class; an id matching neither does nothing.
        if (id == R.id.device_manager) {
            //设备管理
            Intent toDeviceManager = new Intent(mContext, DeviceManagerActivity.class);
            ActivityManager.gotoActivity(mContext, toDeviceManager);
        } else if (id == R.id.device_warranty_manager) {
            ActivityManager.gotoActivity(mContext, AccreditManageActivity.class);
        }
    }


}
