/*
 * Carries the password reset request: phone number, SMS code, salt and password. The class has
 * setters only, so the fields are read only by whatever serializes the request.
 */
package com.evrevan.login.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 忘记密码 重置 入参: userName is the phone number.
 */
public class ForgotModifyPassReq extends BaseReq {
    private String userName;
    private String smsCode;
    private String salt;
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
