/*
 * Login screen backed by LoginPresenter. Setup clears stored login info, prefills the phone saved
 * under the login_success key, and the login button is enabled only while the presenter accepts
 * the phone and password. Tapping login hands both values to the presenter's salt request, and the
 * presenter later calls one of the goto methods to create or select a company. Sign-up and
 * forgot-password links open their screens, and repeated title-bar taps open the server address
 * screen.
 */
package com.evrevan.login.module.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.module.changeurl.ChangeUrlActivity;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.R;
import com.evrevan.login.R2;
import com.evrevan.login.base.BaseLoginActivity;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.presenter.LoginPresenter;
import com.evrevan.login.module.view.ILoginAtView;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.resource_lib.view.PasswordEditView;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseLoginActivity<LoginPresenter> implements ILoginAtView, AfterTextChangeListener {

    @BindView(R2.id.et_login_phone)
    ClearEditTextView mETLoginPhone;
    @BindView(R2.id.et_login_pass)
    PasswordEditView mETLoginPass;
    @BindView(R2.id.btn_to_login)
    Button mBtnLogin;
    @BindView(R2.id.tv_sign_up_now)
    TextView mTVSignUpNow;
    @BindView(R2.id.tv_forget_pass)
    TextView mTVForgetPass;

    //记录title点击次数
    private int clickNum = 0;


    @Override
    protected void initTitle() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_login;
    }

    @Override
    protected void initView() {
        //清空账户信息
        UserDataManager.clearLoginInfo();

        // A non-empty saved phone is restored and the password is left as the layout sets it; with
        // none saved, both fields are emptied.
        if (StringUtil.isNotNull(SpUtil.getString("login_success"))) {
            mETLoginPhone.setText(SpUtil.getString("login_success"));
        } else {
            mETLoginPhone.setText("");
            mETLoginPass.setText("");
        }

        // Two font runs give grey prompt text followed by a blue link word; the whole view is the
        // click target.
        mTVSignUpNow.setText(Html.fromHtml("<font color='#D2D2D2'>还没有账号？点击</font><font color='#0094F9'>注册</font>"));


        // Both fields share this activity as listener, so an edit in either re-evaluates the
        // button.
        mETLoginPhone.setAfterTextChangeListener(this);
        mETLoginPass.setAfterTextChangeListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @OnClick({R2.id.btn_to_login, R2.id.tv_sign_up_now, R2.id.tv_forget_pass})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_to_login) { //登陆
            String phone = mETLoginPhone.getText().toString().trim();
            String pass = mETLoginPass.getText().toString().trim();
            // Trimmed values go to presenter.getLoginSalt, and the outcome comes back through the
            // view callbacks below.
            presenter.getLoginSalt(phone, pass);

        } else if (id == R.id.tv_sign_up_now) { //注册
            ActivityManager.gotoActivity(this, RegisterActivity.class);
        } else if (id == R.id.tv_forget_pass) { //忘记密码
            Intent toForgetPass = new Intent(this, ForgotPassActivity.class);
            toForgetPass.putExtra("verification_code_type", LoginConstants.FORGOT); //1002 忘记密码
            ActivityManager.gotoActivity(mContext, toForgetPass);
        }
    }

    @OnClick({R2.id.title_bar_view})
    public void onTitleClick(View view) {
        // Every fifth tap on the title opens the server address setting.
        if (++clickNum % 5 == 0) {
            // clickNum keeps counting for the activity's lifetime, so taps 5, 10, 15 and so on
            // each open the screen.
            ActivityManager.gotoActivity(this, ChangeUrlActivity.class);
        }
    }

    @Override
    public void gotoCreateCompanyActivity() {
        // Opens by route path with a bottom animation, so this module needs no class reference to
        // the company screens.
        ActivityManager.gotoBottomAnimActivity(this, "/company/CreateCompanyActivity");
    }

    @Override
    public void gotoSelectCompanyActivity() {
        // Also opened by route path, with the default transition.
        ActivityManager.gotoActivity("/company/SelectCompanyActivity");
    }

    @Override
    public void gotoModifyPwdActivity() {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = mETLoginPhone.getText().toString().trim();
        String pass = mETLoginPass.getText().toString().trim();
        // Runs after every edit to either field; checkForm's verdict on the trimmed values alone
        // sets the button state.
        mBtnLogin.setEnabled(presenter.checkForm(phone, pass));
    }
}
