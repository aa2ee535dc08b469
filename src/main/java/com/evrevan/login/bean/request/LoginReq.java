package com.evrevan.login.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 登录 入参: the password hashed with the stored (old) salt and with a new salt, the new salt,
 * and the time the token is made from.
 */
public class LoginReq extends BaseReq {
    private String phoneNumber;
    private String oldPassword;
    private String newPassword;
    private String salt;
    private String timestamp;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
