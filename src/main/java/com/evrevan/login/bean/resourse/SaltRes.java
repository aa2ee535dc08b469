package com.evrevan.login.bean.resourse;

/**
 * 登录 salt: the salt the account's password is stored with.
 */
public class SaltRes {
    private String salt;

    public String getSalt() {
        return salt;
    }
}
