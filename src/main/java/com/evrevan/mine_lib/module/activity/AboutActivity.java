/*
 * Shows a fixed about screen: a title from resources, a layout, and the version text set in
 * initData. initView has nothing to prepare.
 */
package com.evrevan.mine_lib.module.activity;

import android.widget.TextView;

import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.utils.AppUpdateVersionCheckUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.mine_lib.R;

/**
 * 关于: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.mine_lib_about));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        TextView versionTv = findViewById(R.id.about_version_tv);
        // getString fills the resource's format placeholder with
        // AppUpdateVersionCheckUtil.getVersion(), and the result replaces the layout's version
        // text.
        versionTv.setText(getString(R.string.mine_lib_about_version, AppUpdateVersionCheckUtil.getVersion()));
    }
}
