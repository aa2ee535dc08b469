/*
 * Sends either a registration or a password reset, each with the new password hashed under a
 * freshly made salt, and reacts to the result by tag. A successful registration (101) saves the
 * returned login info and then requests the organization list (103), whose count chooses between
 * haveCompany and notCompany. A successful reset (102) only calls modifySuccess. No fields are
 * kept, so each request takes everything it needs from its arguments.
 */
package com.evrevan.login.module.presenter;

import android.content.Context;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.login.base.BaseLoginPresenter;
import com.evrevan.login.bean.request.ForgotModifyPassReq;
import com.evrevan.login.bean.request.RegisterReq;
import com.evrevan.login.module.view.IModifyForgotPassView;
import com.evrevan.resource_lib.bean.OrganizationListRes;

import javax.inject.Inject;

public class ModifyForgotPassPresenter extends BaseLoginPresenter<IModifyForgotPassView> {
    @Inject
    public ModifyForgotPassPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case 101:
                // Here the server's own LoginRes is saved, not a locally built token.
                LoginRes loginRes = (LoginRes) result;
                UserDataManager.saveLoginInfo(loginRes);
                getOrganizationList();
                break;
            case 102:
                mView.modifySuccess();
                break;
            case 103:
                OrganizationListRes organizationListRes = (OrganizationListRes) result;
                // Null and zero-count results both go to notCompany; only a positive count calls
                // haveCompany.
                if (null != organizationListRes) {
                    if (organizationListRes.getOrganizationNumber() > 0) {
                        mView.haveCompany();
                    } else {
                        mView.notCompany();
                    }
                } else {
                    mView.notCompany();
                }
                break;
        }
    }

    /**
     * 注册
     *
     * @param phone
     * @param phoneCode
     * @param firstPass
     */
    public void registerRequest(String phone, String phoneCode, String firstPass) {
        // A new salt per call means the same password gives a different hash each time, and the
        // salt is sent with the hash.
        String salt = CommonUtils.getSalt();
        String newPass = CommonUtils.encryctPwd(firstPass, salt);
        RegisterReq registerReq = new RegisterReq();
        registerReq.setPassword(newPass);
        registerReq.setPhoneNumber(phone);
        registerReq.setSalt(salt);
        registerReq.setSmsCode(phoneCode);
        sendHttpRequest(apiService.postRegisterInfo(registerReq), 101);
    }

    /**
     * 重置密码
     *
     * @param phoneVerCode
     * @param firstPassword
     */
    public void forgotModifyPassRequest(String phone, String phoneVerCode,
                                        String firstPassword) {
        // Same hashing as registration; the phone goes into the userName field.
        String salt = CommonUtils.getSalt();
        String newPass = CommonUtils.encryctPwd(firstPassword, salt);
        ForgotModifyPassReq forgotModifyPassReq = new ForgotModifyPassReq();
        forgotModifyPassReq.setSalt(salt);
        forgotModifyPassReq.setPassword(newPass);
        forgotModifyPassReq.setUserName(phone);
        forgotModifyPassReq.setSmsCode(phoneVerCode);
        sendHttpRequest(apiService.resetPassword(forgotModifyPassReq), 102);
    }

    /**
     * 检查输入密码的内容
     *
     * @param newPsd
     * @return
     */
    public boolean checkInput(String newPsd) {
        // Returns true when pwdFormCheck returns false, so callers treat a true result here as
        // valid input.
        return !FormCheckUtil.pwdFormCheck(newPsd);
    }


    /**
     * 注册成功后获取组织架构列表
     * 1.有企业进入原有界面
     * 2.无企业进入创建企业界面
     */
    public void getOrganizationList() {
        // Public, and also reached automatically after a successful registration through tag 101.
        sendHttpRequest(apiService.getOrganizationList(), 103);
    }
}
