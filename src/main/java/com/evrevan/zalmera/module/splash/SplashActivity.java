/*
 * Splash screen that waits for two conditions before routing: a one-second countdown and storage
 * read and write permission. The countdown and the permission callback each set their flag and
 * call goMainActivity. That method proceeds only when both flags are true and isLogin is still
 * false, so navigation runs at most once. It chooses the main screen, company selection, login or
 * first-time login from stored login info and preferences, then finishes.
 */
package com.evrevan.zalmera.module.splash;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.AppUpdateVersionCheckUtil;
import com.evrevan.base.utils.RxPermissionUtils;
import com.evrevan.base.utils.preferences.PreferencesUtils;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.resource_lib.dialog.TipDialog;
import com.evrevan.zalmera.R;
import com.evrevan.zalmera.base.ZalmeRaActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends ZalmeRaActivity {

    private boolean timeFinish = false;
    private boolean permissionFinish = false;
    /**
     * Marks navigation as already done; despite its name, it is set whether or not a login token
     * exists.
     */
    private boolean isLogin = false;
    private Disposable subscribe;

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Calls finish when the launch only brought an already running task to the front.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void initData() {
        setTimeCountDown(1);
        checkPermission();
    }

    /**
     * An error counts as the countdown having ended, so the app still leaves the splash once
     * permission is granted.
     */
    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        timeFinish = true;
        goMainActivity();
    }

    @SuppressLint("CheckResult")
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(aBoolean -> {
                    // RxPermissions emits true only when both permissions are granted. On denial,
                    // a dialog either requests again through a recursive call or closes the
                    // splash, so this repeats until permission is granted or the user quits.
                    if (aBoolean) {
                        permissionFinish = true;
                        goMainActivity();
                    } else {
                        TipDialog tipDialog = new TipDialog(mContext);
                        tipDialog.setTittleText("为保障APP的正常运行，需要进行权限授予");
                        tipDialog.setConfirmButtonText("授予权限");
                        tipDialog.setCancelButtonText("退出APP");
                        tipDialog.setOnCancelButtonClickListener((dialog, view) -> {
                            finish();
                        });
                        tipDialog.setOnConfirmButtonClickListener((dialog, view) -> {
                            dialog.dismiss();
                            checkPermission();
                        });
                        tipDialog.show();
                    }
                }, Throwable::printStackTrace);
    }

    private void goMainActivity() {
        // The countdown ticks arrive on the interval's background scheduler, so the check and
        // navigation are posted to the UI thread. All reads and writes of the flags then happen on
        // one thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both flags must be set. isLogin stops a second run, for example when the
                // countdown and permission callbacks arrive close together.
                if (!timeFinish || !permissionFinish || isLogin) {
                    return;
                }
                LoginRes token = UserDataManager.getLoginInfo();
                isLogin = true;
                if (token != null) {
                    // With stored login info, the company_selected preference decides between the
                    // main screen and company selection.
                    boolean selected = SpUtil.getBoolean("company_selected");
                    if (selected) {
                        ActivityManager.gotoActivity("/main/MainActivity");
                    } else {
                        ActivityManager.gotoActivity("/company/SelectCompanyActivity");
                    }
                } else {
                    // Without login info, a true preference stored under the current version key
                    // sends the user to the normal login, otherwise to the first-time login.
                    if (PreferencesUtils.getBoolean(mContext, AppUpdateVersionCheckUtil.getVersion(), false)) {
                        ActivityManager.gotoActivity("/login/LoginActivity");
                    } else {
                        ActivityManager.gotoActivity("/login/FirstLoginActivity");
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxPermissionUtils.destory();
        // Disposing the countdown keeps a pending tick from calling goMainActivity after
        // destruction.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * 启动倒计时
     *
     * @param splashTotalCountdownTime 倒计时总时间
     */
    private void setTimeCountDown(int splashTotalCountdownTime) {
        // Emits at seconds 0 to N, mapped down from N to 0. With N = 1 the values are 1, then 0
        // about one second later, and only 0 triggers navigation. take(N + 1) ends the stream
        // right after the zero.
        subscribe = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> splashTotalCountdownTime - increaseTime.intValue())
                .take(splashTotalCountdownTime + 1)
                .subscribe(integer -> {
                    if (integer == 0 && !isLogin) {
                        timeFinish = true;
                        goMainActivity();
                    }
                });
    }
}
