/*
 * The three inputs share this activity as their text listener, so an edit in any one of them
 * rechecks all three. The screen shows a toast and closes when the presenter calls modifySuccess.
 */
package com.evrevan.mine_lib.module.activity;

import android.text.Editable;

import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.base.MineBaseActivity;
import com.evrevan.mine_lib.module.presenter.ModifyPsdPresenter;
import com.evrevan.mine_lib.module.view.IModifyPsdView;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.PasswordEditView;

/**
 * 修改密码: old password, new password and its repetition. 完成 is enabled while the presenter
 * accepts the three entries, and sends them to the presenter.
 */
public class ModifyPasswordActivity extends MineBaseActivity<ModifyPsdPresenter> implements IModifyPsdView, AfterTextChangeListener {
    PasswordEditView etOldPassword;
    PasswordEditView etNewPassword;
    PasswordEditView etVerifyPassword;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.mine_lib_modify_password));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Starts disabled, so nothing can be sent until an edit makes checkInput pass.
        setRightTextEnable(false);
        etOldPassword.setAfterTextChangeListener(this);
        etNewPassword.setAfterTextChangeListener(this);
        etVerifyPassword.setAfterTextChangeListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored. All three fields are re-read and trimmed, so leading
        // or trailing spaces never count toward the check.
        setRightTextEnable(presenter.checkInput(etOldPassword.getText().toString().trim(),
                etNewPassword.getText().toString().trim(), etVerifyPassword.getText().toString().trim()));
    }

    @Override
    public void onRightTextClick() {
        // The base class's own handling runs before the entries are sent.
        super.onRightTextClick();
        // The button state is not rechecked here; sending relies on 完成 being enabled only while
        // checkInput passes.
        presenter.getLoginSalt(etOldPassword.getText().toString().trim(), etNewPassword.getText().toString().trim(),
                etVerifyPassword.getText().toString().trim());
    }

    @Override
    public void getCodeSuccess() {
    }

    @Override
    public void modifySuccess() {
        toast("修改成功");
        finish();
    }
}
