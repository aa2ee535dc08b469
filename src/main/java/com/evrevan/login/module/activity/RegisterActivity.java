/*
 * First screen of registration. The user enters a phone number and the text of an image
 * verification code, and Next asks the presenter to check that code. A code image is requested
 * when data loads and again each time the image is tapped; getBitmapVerCodeSuccess displays it.
 * Both fields feed check(), which keeps Next enabled only while presenter.checkForm accepts the
 * pair. getPhoneVerCodeSuccess opens VerificationCheckActivity in register mode with the phone
 * number, and a link opens the registration agreement in RegisterWebViewActivity.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.login.R;
import com.evrevan.login.R2;
import com.evrevan.login.base.BaseLoginActivity;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.presenter.RegisterPresenter;
import com.evrevan.login.module.view.IRegisterView;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;

/**
 * Description: 注册页面
 */
public class RegisterActivity extends BaseLoginActivity<RegisterPresenter> implements IRegisterView,AfterTextChangeListener {
    @BindView(R2.id.et_register_phone)
    ClearEditTextView etRegisterPhone;
    @BindView(R2.id.et_register_verification_code)
    EditText etRegisterVerificationCode;
    @BindView(R2.id.iv_verification_code_switch)
    ImageView ivVerificationCodeSwitch;
    @BindView(R2.id.btn_register_next)
    Button btnRegisterNext;
    @BindView(R2.id.ll_register_tips)
    LinearLayout llRegisterTips;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_register;
    }

    @Override
    protected void initView() {
        // The activity itself listens to the phone field, through its afterTextChanged below,
        // while the code field gets a plain TextWatcher. Both paths end in check(), so editing
        // either field re-validates both.
        etRegisterPhone.setAfterTextChangeListener(this);
        etRegisterVerificationCode.addTextChangedListener(new TextWatcher() {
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
        llRegisterTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // A code image is requested before the user can type anything. If the callback delivers a
        // null bitmap, a toast is shown and the current image stays.
        presenter.getVerCode();
    }

    @OnClick({R2.id.iv_verification_code_switch, R2.id.btn_register_next, R2.id.register_web_tv})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_verification_code_switch) {//刷新验证码
            presenter.getVerCode();
        } else if (view.getId() == R.id.btn_register_next) {//下一步
            // Both values are trimmed the same way check() trims them for checkForm, so the code
            // sent is the one that enabled the button.
            String phone = etRegisterPhone.getText().toString().trim();
            String code = etRegisterVerificationCode.getText().toString().trim();
            presenter.checkImageVerificationCode(phone, code);
        } else if (view.getId() == R.id.register_web_tv) { //注册协议
            // The link and the title travel as intent_parameter_1 and intent_parameter_2, the keys
            // RegisterWebViewActivity reads in initView and initTitle. The bottom-animation launch
            // pairs with that screen's isBottomFinishAnim.
            Intent intent = new Intent(mContext, RegisterWebViewActivity.class);
            intent.putExtra("intent_parameter_1", "https://portal.example/app/orgRed/static/proto.html");
            intent.putExtra("intent_parameter_2", ResourcesUtil.getString(R.string.login_lib_register_agreement));
            ActivityManager.gotoBottomAnimActivity(mContext, intent);
        }
    }

    @Override
    public void getBitmapVerCodeSuccess(Bitmap bm) {
        if (bm != null) {
            ivVerificationCodeSwitch.setImageBitmap(bm);
        } else {
            toast(getResources().getString(R.string.verification_code_get_fall));
        }
    }

    @Override
    public void getPhoneVerCodeSuccess(String phone) {
        // The intent carries the phone number the callback delivers, not the field's current text,
        // together with the REGISTER type. VerificationCheckActivity later forwards that type to
        // the password screen.
        Intent intent = new Intent(mContext, VerificationCheckActivity.class);
        intent.putExtra("verification_code_type", LoginConstants.REGISTER);
        intent.putExtra("register_phone", phone);
        ActivityManager.gotoActivity(mContext, intent);
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }

    /**
     * Both fields are read fresh on every call, so the result never depends on which field
     * changed; an empty field is still passed to checkForm.
     */
    private void check() {
        String phone = etRegisterPhone.getText().toString().trim();
        String code = etRegisterVerificationCode.getText().toString().trim();
        btnRegisterNext.setEnabled(presenter.checkForm(phone,code));
    }
}
