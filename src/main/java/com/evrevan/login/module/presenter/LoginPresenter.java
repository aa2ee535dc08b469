/*
 * Handles phone-and-password login as a three-step chain keyed by tags. getLoginSalt fetches the
 * account's salt, and onSuccess passes it to login, which sends the password hashed with both that
 * salt and a fresh one. A successful login leads to an organization list that picks the next
 * screen. account, pwd and token are held between these asynchronous steps, so getLoginSalt must
 * be called before login.
 */
package com.evrevan.login.module.presenter;

import android.content.Context;

import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.CommonUtils;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.base.utils.MD5Util;
import com.evrevan.base.utils.preferences.SpUtil;
import com.evrevan.login.base.BaseLoginPresenter;
import com.evrevan.login.bean.request.LoginReq;
import com.evrevan.login.bean.resourse.SaltRes;
import com.evrevan.login.module.view.ILoginAtView;
import com.evrevan.resource_lib.bean.OrganizationListRes;

import javax.inject.Inject;

/**
 * description ：登录相关请求
 */
public class LoginPresenter extends BaseLoginPresenter<ILoginAtView> {
    /**
     * Saved by getLoginSalt and written to preferences once login succeeds.
     */
    private String account;
    /**
     * The plain password, kept until login hashes it with both salts.
     */
    private String pwd;
    /**
     * Built in login and saved as the access token when the tag 102 request succeeds.
     */
    private String token;

    @Inject
    public LoginPresenter(Context context) {
        super(context);

    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case 101:
                SaltRes saltRes = (SaltRes) result;
                login(saltRes.getSalt());
                break;
            case 102:
                // The response object is not read here; the saved login info carries only the
                // token computed locally in login.
                LoginRes loginRes = new LoginRes();
                loginRes.setAccessToken(token);
                UserDataManager.saveLoginInfo(loginRes);
                // Preferences are cleared first, so the account written next is not removed by
                // this clear.
                SpUtil.clear();
                SpUtil.putString("login_success", account);
                getOrganizationList();
                break;
            case 103:
                OrganizationListRes organizationListRes = (OrganizationListRes) result;
                // A null result and a count of zero or less both open the create-company screen;
                // only a positive count opens the company selection.
                if (null != organizationListRes) {
                    if (organizationListRes.getOrganizationNumber() > 0) {
                        mView.gotoSelectCompanyActivity();
                    } else {
                        mView.gotoCreateCompanyActivity();
                    }
                } else {
                    mView.gotoCreateCompanyActivity();
                }
                break;
        }
    }

    /**
     * 表单检查
     *
     * @param phone
     * @param pwd
     * @return
     */
    public boolean checkForm(String phone, String pwd) {
        // The phone is rejected when phoneCheck returns true, and the password passes only when
        // checkAccountAndPwd returns false.
        if (FormCheckUtil.phoneCheck(phone))
            return false;
        return !FormCheckUtil.checkAccountAndPwd(pwd);
    }

    /**
     * 准备登录
     *
     * @param account
     * @param pwd
     */
    public void getLoginSalt(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
        sendHttpRequest(apiService.getLoginSalt(account), 101);
    }

    /**
     * 登录操作
     */
    public void login(String oldSalt) {
        //用旧盐加密密码
        String oldPwd = CommonUtils.encryctPwd(pwd, oldSalt);
        //获取盐
        String newSalt = CommonUtils.getSalt();
        //用新盐加密密码
        String newPwd = CommonUtils.encryctPwd(pwd, newSalt);

        // Both hashes come from the same plain password: oldPassword uses the salt sent by the
        // server, and newPassword uses a fresh salt that is sent alongside it.
        LoginReq loginReq = new LoginReq();
        loginReq.setSalt(newSalt);
        loginReq.setPhoneNumber(account);
        loginReq.setNewPassword(newPwd);
        loginReq.setOldPassword(oldPwd);
        long time = DateUtil.getCurrentTime().getTime();
        // The token is the MD5 of the new hash followed by the time as decimal text, so hash "ab"
        // and time 1700 give the MD5 of "ab1700". The same time is sent as the timestamp.
        token = MD5Util.toMd5(newPwd + time);
        loginReq.setTimestamp(time + "");
        sendHttpRequest(apiService.startLogin2(loginReq), 102);
    }

    /**
     * 登陆成功直接获取当前组织架构列表
     * 1.有企业进入原有界面
     * 2.无企业进入创建企业界面
     */
    public void getOrganizationList() {
        sendHttpRequest(apiService.getOrganizationList(), 103);
    }
}
