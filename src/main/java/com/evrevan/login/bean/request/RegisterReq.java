/*
 * Write-only request: it holds the phone number, SMS code, salt and password through setters,
 * nothing in the class reads them back, and none of the setters checks for null or empty values.
 */
package com.evrevan.login.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 注册 入参: the password hashed with its salt.
 */
public class RegisterReq extends BaseReq {
    private String phoneNumber;
    private String smsCode;
    private String salt;
    private String password;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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
