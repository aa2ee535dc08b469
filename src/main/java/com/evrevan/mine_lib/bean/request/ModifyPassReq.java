package com.evrevan.mine_lib.bean.request;

import com.evrevan.base.bean.BaseReq;

/**
 * 修改密码 入参: the old password hashed with the stored salt, the new one with a new salt.
 */
public class ModifyPassReq extends BaseReq {
    private String userName;
    private String oldPassword;
    private String password;
    private String salt;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }
}
