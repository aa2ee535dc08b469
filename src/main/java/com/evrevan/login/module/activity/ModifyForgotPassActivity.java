/*
 * Final step of both the registration and forgot-password flows: it collects a new password and
 * submits it with the phone number and SMS code that VerificationCheckActivity passed in. The
 * intent extra "verification_code_type" picks the branch. LoginConstants.REGISTER gives the
 * register title and registerRequest; any other value, including a missing extra read as -1, gives
 * the forgot-password title and forgotModifyPassRequest. The presenter checks the input as the
 * user types and answers through view callbacks. haveCompany and notCompany clear the three flow
 * screens and open company selection or creation; modifySuccess returns to login.
 */
package com.evrevan.login.module.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.login.R;
import com.evrevan.login.R2;
import com.evrevan.login.base.BaseLoginActivity;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.presenter.ModifyForgotPassPresenter;
import com.evrevan.login.module.view.IModifyForgotPassView;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.PasswordEditView;

/**
 * Description: 注册/忘记密码 创建密码页
 */
public class ModifyForgotPassActivity extends BaseLoginActivity<ModifyForgotPassPresenter> implements IModifyForgotPassView {
    @BindView(R2.id.et_register_create_pass)
    PasswordEditView etRegisterCreatePass;
    @BindView(R2.id.btn_register_complete)
    Button btnRegisterComplete;

    /**
     * Only initTitle sets this field; onViewClick reads it to choose which request to send.
     */
    private int type;//1001注册,否则忘记密码
    /**
     * Both phone and vCode are read in initData and passed to the presenter as they are; they are
     * null if the starting intent lacks the extras.
     */
    private String phone;//手机号
    private String vCode;//验证码
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        // Because type is stored here rather than in initData, the click handler relies on
        // initTitle having run first.
        type = getIntent().getIntExtra("verification_code_type", -1);
        if (type == LoginConstants.REGISTER) {
            setTitleText(ResourcesUtil.getString(R.string.login_lib_register_modify_tittle));
        } else {
            setTitleText(ResourcesUtil.getString(R.string.login_lib_forgot_modify_tittle));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_lib_activity_modify_pass;
    }

    @Override
    protected void initView() {
        etRegisterCreatePass.setAfterTextChangeListener(new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit. The trimmed text goes to presenter.checkInput, and
                // the result enables or disables the complete button, so the button always
                // reflects the current text.
                String firstPass = etRegisterCreatePass.getText().toString().trim();
                btnRegisterComplete.setEnabled(presenter.checkInput(firstPass));
            }
        });
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("register_phone");
        vCode = getIntent().getStringExtra("register_ver_code");
    }

    @OnClick(R2.id.btn_register_complete)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_register_complete) {//完成
            // The password is trimmed, so leading and trailing spaces are never submitted; this is
            // the same trimmed value that checkInput judged.
            String firstPass = etRegisterCreatePass.getText().toString().trim();
            if (type == LoginConstants.REGISTER) {
                //注册
                presenter.registerRequest(phone, vCode, firstPass);
            } else {
                //忘记密码
                presenter.forgotModifyPassRequest(phone, vCode, firstPass);
            }
        }
    }

    @Override
    public void haveCompany() {
        // The three flow screens registered with ActivityManager are dropped before routing
        // onward. notCompany does the same, so both exits leave the stack in the same state.
        ActivityManager.getInstance().removeActivity(RegisterActivity.class);
        ActivityManager.getInstance().removeActivity(VerificationCheckActivity.class);
        ActivityManager.getInstance().removeActivity(ModifyForgotPassActivity.class);
        ActivityManager.gotoActivity("/company/SelectCompanyActivity");
    }

    @Override
    public void notCompany() {
        ActivityManager.getInstance().removeActivity(RegisterActivity.class);
        ActivityManager.getInstance().removeActivity(VerificationCheckActivity.class);
        ActivityManager.getInstance().removeActivity(ModifyForgotPassActivity.class);
        //创建机构
        ARouter.getInstance().build("/company/CreateCompanyActivity").withInt("create_company_type", Constants.CREATE_COMPANY_TYPE_NEW).navigation();
    }

    @Override
    public void modifySuccess() {
        // clearLoginInfo runs in ARouter's onArrival, so stored login data is cleared only once
        // the login route has been reached, not when the route is lost.
        ActivityManager.gotoActivity("/login/LoginActivity", mContext, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                UserDataManager.clearLoginInfo();
            }
        });
    }
}
