/*
 * Forgot-password screen where the user enters a phone number and an image verification code,
 * while ForgetPassPresenter does the fetching and checking. Opening the screen requests an image
 * code, tapping the image requests a new one, and Next sends the phone and code to the presenter.
 * Edits in either field re-run the presenter's form check to enable Next, and when the presenter
 * reports success the screen opens VerificationCheckActivity with the forgot type and the phone
 * number.
 */
package com.evrevan.login.module.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.login.R;
import com.evrevan.login.R2;
import com.evrevan.login.base.BaseLoginActivity;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.presenter.ForgetPassPresenter;
import com.evrevan.login.module.view.IForgetPassView;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;

public class ForgotPassActivity extends BaseLoginActivity<ForgetPassPresenter> implements IForgetPassView, AfterTextChangeListener {

    //    忘记密码界面
    @BindView(R2.id.et_forgot_phone)
    ClearEditTextView etForgotPhone; //手机
    @BindView(R2.id.et_forgot_verification_code)
    EditText etForgotVerificationCode; //验证码
    @BindView(R2.id.iv_forgot_code_switch)
    ImageView ivForgotCodeSwitch; //验证码图片
    @BindView(R2.id.btn_forgot_next)
    Button btnForgotNext;


    @Override
    protected void injectPresenter() {
        // Fills the presenter field through the activity component; the text listeners and
        // initData both call it.
        getActivityComponent().inject(this);

    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.login_lib_forgot));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_forgot_pass;
    }

    @Override
    protected void initView() {

        // The phone field reports edits through its own listener interface and the code field
        // through a plain TextWatcher; both end in check().
        etForgotPhone.setAfterTextChangeListener(this);
        etForgotVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the first image code as soon as the screen opens.
        presenter.getVerCode();
    }


    @OnClick({R2.id.iv_forgot_code_switch, R2.id.btn_forgot_next})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_forgot_code_switch) {  //更换验证码
            presenter.getVerCode();
        } else if (id == R.id.btn_forgot_next) { //校验验证码
            // Trimmed values are sent, so surrounding spaces never reach the check.
            String phone = etForgotPhone.getText().toString().trim();
            String code = etForgotVerificationCode.getText().toString().trim();
            presenter.checkImageVerificationCode(phone, code);
        }
    }

    @Override
    public void getBitmapVerCodeSuccess(Bitmap bm) {
        // A null bitmap means the fetch failed; the previous image stays and a toast is shown.
        if (bm != null)
            ivForgotCodeSwitch.setImageBitmap(bm);
        else
            toast(getResources().getString(R.string.verification_code_get_fall));
    }

    @Override
    public void getPhoneVerCodeSuccess(String phone) {
        Intent intent = new Intent(mContext, VerificationCheckActivity.class);
        // The type extra tells the next screen which flow it serves, and the phone extra carries
        // the number entered here.
        intent.putExtra("verification_code_type", LoginConstants.FORGOT); //1002 忘记密码
        intent.putExtra("register_phone", phone); //手机号
        ActivityManager.gotoActivity(mContext, intent);
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    private void check() {
        String phone = etForgotPhone.getText().toString().trim();
        String code = etForgotVerificationCode.getText().toString().trim();
        // Next stays disabled until presenter.checkForm accepts both trimmed values.
        btnForgotNext.setEnabled(presenter.checkForm(phone, code));
    }

}
