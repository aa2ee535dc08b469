/*
 * Second step of registration and password recovery. The user types the SMS code into one
 * EditText, and six MyTextView boxes show it one character each. When the sixth character arrives,
 * the presenter checks the code; checkVerificationSuccess then opens ModifyForgotPassActivity and
 * forwards the type, phone and code. The phone and type come from the intent and are shared by the
 * resend button, the auto-submit and the forward. The countdown button starts on entry, asks the
 * presenter to resend, and restarts on getPhoneVerCodeSuccess.
 */
package com.evrevan.login.module.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.CountDownView;
import com.evrevan.base.ui.view.MyTextView;
import com.evrevan.base.utils.KeyboardUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.login.R;
import com.evrevan.login.R2;
import com.evrevan.login.base.BaseLoginActivity;
import com.evrevan.login.module.presenter.VerificationCheckPresenter;
import com.evrevan.login.module.view.IVericationView;

import java.util.ArrayList;
import java.util.List;

public class VerificationCheckActivity extends BaseLoginActivity<VerificationCheckPresenter> implements IVericationView {
    @BindView(R2.id.verification_phone_tv)
    TextView registerHeadPhoneTv;
    @BindView(R2.id.tv_input_verification_code1)
    MyTextView mTvVerifyCode1;
    @BindView(R2.id.tv_input_verification_code2)
    MyTextView mTvVerifyCode2;
    @BindView(R2.id.tv_input_verification_code3)
    MyTextView mTvVerifyCode3;
    @BindView(R2.id.tv_input_verification_code4)
    MyTextView mTvVerifyCode4;
    @BindView(R2.id.tv_input_verification_code5)
    MyTextView mTvVerifyCode5;
    @BindView(R2.id.tv_input_verification_code6)
    MyTextView mTvVerifyCode6;
    @BindView(R2.id.et_input_verification_code)
    EditText mETVerifyCode;
    @BindView(R2.id.tv_register_resend)
    CountDownView countDownView;


    /**
     * The six display boxes in order. Index i shows character i of the code, and the box at the
     * typing position gets the blue underline.
     */
    private List<MyTextView> mListTvVerifyCode;
    private String phone;
    private int type;//1001注册,否则忘记密码

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.verification_tittle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_verification_check;
    }

    @Override
    protected void initView() {
        initEvent();
        // The soft keyboard opens right away, since the code is entered only by typing.
        KeyboardUtils.showSoftInput(this);
        countDownView.setDefaultText("重新发送");
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone and type are read when the button is clicked, not captured when the
                // listener is set, so the values assigned in initData are the ones sent.
                presenter.getPhoneVerCode(phone,type);
            }
        });
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("register_phone");
        type = getIntent().getIntExtra("verification_code_type", -1);
        registerHeadPhoneTv.setText(phone);
        // The countdown starts as soon as the screen has its data; later runs are started from
        // getPhoneVerCodeSuccess.
        countDownView.startCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownView != null) {
            // This stops the countdown when the screen is destroyed; the null check covers a view
            // that was never bound.
            countDownView.destroyCountDownView();
        }
    }

    public void initEvent() {
        mListTvVerifyCode = new ArrayList<>();
        mListTvVerifyCode.add(mTvVerifyCode1);
        mListTvVerifyCode.add(mTvVerifyCode2);
        mListTvVerifyCode.add(mTvVerifyCode3);
        mListTvVerifyCode.add(mTvVerifyCode4);
        mListTvVerifyCode.add(mTvVerifyCode5);
        mListTvVerifyCode.add(mTvVerifyCode6);
        // Before any input, only the first box is highlighted, marking where the first digit goes.
        mListTvVerifyCode.get(0).setLineColor(ResourcesUtil.getColor(R.color.color_blue_0094f9));

        mETVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change first resets all boxes to empty and gray, then refills them from
                // the whole current text. Deletions and pastes are therefore drawn the same way as
                // single keystrokes.
                for (MyTextView tvNum : mListTvVerifyCode) {
                    tvNum.setText("");
                    tvNum.setLineColor(ResourcesUtil.getColor(R.color.color_gray_f1f1f1));
                }
                String verifyCode = s.toString().trim();
                if (!TextUtils.isEmpty(verifyCode)) {
                    for (int i = 0; i < verifyCode.length(); i++) {
                        mListTvVerifyCode.get(i).setText(verifyCode.substring(i, i + 1));
                    }

                    // For the text "483", boxes 0 to 2 show 4, 8 and 3 and box 3 turns blue. At
                    // six characters every box is filled and none is highlighted.
                    if (verifyCode.length() < 6) {
                        mListTvVerifyCode.get(verifyCode.length()).setLineColor(ResourcesUtil.getColor(R.color.color_blue_0094f9));
                    }
                } else {
                    for (int i = 0; i < verifyCode.length(); i++) {
                        mListTvVerifyCode.get(i).setText("");
                    }
                    // When the text is empty, only the first box is highlighted again, restoring
                    // the starting look.
                    mListTvVerifyCode.get(0).setLineColor(ResourcesUtil.getColor(R.color.color_blue_0094f9));
                }

                // The check fires on every change that leaves exactly six characters, so deleting
                // one character and retyping it sends the code again.
                if (verifyCode.length() == 6) {
                    //验证码输入完成自动进入
                    presenter.getVerCode(phone, verifyCode,type);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void checkVerificationSuccess(String code) {
        // type is passed on unchanged, so the password screen takes the same register or
        // forgot-password branch this screen was opened with. The code forwarded is the one the
        // callback reports.
        Intent intent = new Intent(mContext, ModifyForgotPassActivity.class);
        intent.putExtra("verification_code_type", type);
        intent.putExtra("register_phone", phone);
        intent.putExtra("register_ver_code", code);
        ActivityManager.gotoActivity(mContext, intent);
    }

    @Override
    public void getPhoneVerCodeSuccess() {
        // The timer restarts only when the presenter reports that the resend succeeded.
        countDownView.startCountDown();
    }
}
