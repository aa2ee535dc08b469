package com.evrevan.mine_lib.bean.response;

/**
 * The salt the account's password is stored with.
 */
public class SaltRes {
    private String salt;

    public String getSalt() {
        return salt;
    }
}
