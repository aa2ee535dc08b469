/*
 * Lets the user enter a new phone number and a verification code, request the code, and submit
 * both to change the account's phone. Both fields share one listener, so an edit in either one
 * decides again whether the title's right-hand action is enabled. The code button and that action
 * pass trimmed text to the presenter, which answers through getCodeSuccess and modifySuccess. A
 * successful change opens the login route and wipes the stored session, so the user must sign in
 * again.
 */
package com.evrevan.mine_lib.module.activity;

import android.text.Editable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.view.CountDownView;
import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.R2;
import com.evrevan.mine_lib.base.MineBaseActivity;
import com.evrevan.mine_lib.module.presenter.ModifyPhonePresenter;
import com.evrevan.mine_lib.module.view.IModifyPsdView;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;

public class ModifyPhoneNumberActivity extends MineBaseActivity<ModifyPhonePresenter> implements IModifyPsdView, AfterTextChangeListener {
    @BindView(R2.id.modify_phone_et)
    ClearEditTextView phoneEt;
    @BindView(R2.id.modify_phone_code_et)
    ClearEditTextView phoneCodeEt;
    @BindView(R2.id.modify_phone_code_tv)
    CountDownView codeDownTv;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.bind_phone));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    protected void initView() {
        phoneEt.setAfterTextChangeListener(this);
        phoneCodeEt.setAfterTextChangeListener(this);
        setLeftText(ResourcesUtil.getString(R.string.cancel));
        setBackImgVisibility(false);
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Completion starts disabled and is turned on only by afterTextChanged.
        setRightTextEnable(false);
    }

    @OnClick({R2.id.modify_phone_code_tv})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.modify_phone_code_tv == id) {
            // The number is sent after trimming, with no local check. The countdown does not start
            // here but only when the presenter calls getCodeSuccess, so a failed request leaves
            // the button usable.
            presenter.getPhoneVerCode(phoneEt.getText().toString().trim());
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        String newPhoneNum = phoneEt.getText().toString().trim();
        String codePassword = phoneCodeEt.getText().toString().trim();
        presenter.modifyUserPhone(newPhoneNum, codePassword);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void modifySuccess() {
        ActivityManager.gotoActivity("/login/LoginActivity", mContext, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // This runs only once navigation to the login route has arrived. Preferences,
                // login info and the tracked activity stack are then cleared, so no screen keeps
                // the old session.
                toast("修改成功，请重新登录");
                SpUtil.clear();
                UserDataManager.clearLoginInfo();
                ActivityManager.getInstance().clear();
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        codeDownTv.startCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and the view binding's unbind sets this field to null, so
        // the check keeps the countdown cleanup from failing.
        if (codeDownTv != null) {
            codeDownTv.destroyCountDownView();
        }
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String newPhoneNum = phoneEt.getText().toString().trim();
        String codePassword = phoneCodeEt.getText().toString().trim();
        // The action is disabled first so that each early return leaves it off. It is enabled
        // again only when FormCheckUtil.phoneCheck and verificationCodeCheck both return false for
        // the current trimmed texts.
        setRightTextEnable(false);
        if (FormCheckUtil.phoneCheck(newPhoneNum)) {
            return;
        } else {
            if (FormCheckUtil.verificationCodeCheck(codePassword)) {
                return;
            }
        }
        setRightTextEnable(true);
    }
}
