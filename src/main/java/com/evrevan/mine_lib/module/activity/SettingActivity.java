/*
 * Settings screen that shows the current company and the installed app version, with entries for
 * about, company change, password change, logout and update. initData asks the presenter for the
 * latest release. getVersionSuccess stores it in appUpdateRes, and both the red dot and the
 * version entry compare it with the installed version by the same rule. Logout is confirmed in a
 * bottom dialog and completes in loginOutSuccess. A company picked on another screen comes back
 * through onActivityResult.
 */
package com.evrevan.mine_lib.module.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.service.ApkDownInstallService;
import com.evrevan.base.ui.dialog.BottomTipDialog;
import com.evrevan.base.ui.dialog.VersionTipDialog;
import com.evrevan.base.utils.AppUpdateVersionCheckUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.R2;
import com.evrevan.mine_lib.base.MineBaseActivity;
import com.evrevan.mine_lib.bean.response.VersionRes;
import com.evrevan.mine_lib.module.presenter.SettingPresenter;
import com.evrevan.mine_lib.module.view.ISettingView;

public class SettingActivity extends MineBaseActivity<SettingPresenter> implements ISettingView {


    @BindView(R2.id.tv_edit_change_company)
    TextView tvCompanyName;
    @BindView(R2.id.version_tv)
    TextView versionTv;
    @BindView(R2.id.red_circle_view)
    View redCircleView;
    @BindView(R2.id.layout_setting_version)
    View versionLayout;

    /**
     * Built on the first logout tap and reused afterwards, so its confirm listener is attached
     * only once.
     */
    private BottomTipDialog tipDialog;
    private VersionTipDialog versionTipDialog;
    /**
     * Stays null until the version request succeeds, and the version entry ignores taps until
     * then.
     */
    private VersionRes appUpdateRes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.setting));
    }

    @Override
    protected void initData() {
        String companyName = getIntent().getStringExtra("setting_company_name");
        tvCompanyName.setText(companyName);
        presenter.getVersion();
    }


    @OnClick({R2.id.tv_setting_about, R2.id.tv_edit_change_company, R2.id.modify_pass_tv, R2.id.tv_setting_logout,
            R2.id.layout_setting_version})
    public void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_setting_about == id) {
            Intent intent = new Intent(mContext, AboutActivity.class);
            ActivityManager.gotoActivity(mContext, intent);

        } else if (R.id.tv_edit_change_company == id) {
            ARouter.getInstance()
                    .build("/company/SelectCompanyActivity")
                    .withBoolean("intent_parameter_1",true)
                    .navigation(mContext, 101);

        } else if (R.id.modify_pass_tv == id) {
            Intent intent = new Intent(mContext, ModifyPasswordActivity.class);
            ActivityManager.gotoActivity(mContext, intent);

        } else if (R.id.tv_setting_logout == id) {
            if (tipDialog == null) {
                tipDialog = new BottomTipDialog(mContext);
                tipDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.exit_login));
                tipDialog.setOnConfirmButtonClickListener(((dialog, view1) -> {
                    // The dialog is dismissed before the logout request is sent.
                    dialog.dismiss();
                    presenter.loginOut();
                }));
            }
            tipDialog.show();

        } else if (R.id.layout_setting_version == id) {
            if (appUpdateRes == null)return;
            // An empty server version number, or checkCanUpdate returning false, shows the
            // already-latest toast instead of a dialog. This is the inverse of the red-dot
            // condition in getVersionSuccess.
            if (StringUtil.isNull(appUpdateRes.getVersionNumber()) || !AppUpdateVersionCheckUtil.checkCanUpdate(AppUpdateVersionCheckUtil.getVersion(), appUpdateRes.getVersionNumber())) {
                toast("当前已是最新版本");
            }else {
                if (versionTipDialog == null) {
                    // The dialog is built once, with the update details of the response held at
                    // that moment, and later taps reuse it with the same text.
                    versionTipDialog = new VersionTipDialog(mContext, appUpdateRes.getUpdateDetail());
                    versionTipDialog.setUpdateListener(new VersionTipDialog.UpdateListener() {
                        @Override
                        public void update() {
                            // appUpdateRes is read at tap time. Its package key goes to the
                            // download service as "intent_md5" and its URL as "apkUrl", and the
                            // service keeps running after the dialog closes.
                            if (appUpdateRes != null) {
                                Intent intentUpdateService = new Intent(mContext, ApkDownInstallService.class);
                                intentUpdateService.putExtra("intent_md5", appUpdateRes.getPackageKey());
                                intentUpdateService.putExtra("apkUrl", appUpdateRes.getPackageUrl());
                                intentUpdateService.putExtra("tag", "splashUpdate");
                                startService(intentUpdateService);
                                ToastUtil.toast(mContext, "应用已转入后台下载");
                                versionTipDialog.dismiss();
                            }
                        }
                    });
                }
                versionTipDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result, whatever its request code, is read as a company selection, and its
        // "select_change_company" extra is shown.
        if (resultCode == RESULT_OK){
            String companyName = data.getStringExtra("select_change_company");
            tvCompanyName.setText(companyName);
        }
    }

    @Override
    public void loginOutSuccess() {
        ActivityManager.gotoActivity("/login/LoginActivity", mContext, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // Login data and the activity stack are cleared only from onArrival, that is,
                // after the login route has been reached.
                UserDataManager.clearLoginInfo();
                ActivityManager.getInstance().clear();
            }
        });
    }

    @Override
    public void getVersionSuccess(VersionRes versionBean) {
        appUpdateRes = versionBean;
        // The label shows the installed version, not the server's.
        versionTv.setText(AppUpdateVersionCheckUtil.getVersion());
        // The dot shows only when the server version is non-empty and checkCanUpdate accepts it
        // against the installed version; otherwise it is removed from layout.
        if (!StringUtil.isNull(appUpdateRes.getVersionNumber()) && AppUpdateVersionCheckUtil.checkCanUpdate(AppUpdateVersionCheckUtil.getVersion(),appUpdateRes.getVersionNumber())){
            redCircleView.setVisibility(View.VISIBLE);
        }else {
            redCircleView.setVisibility(View.GONE);
        }
    }
}
