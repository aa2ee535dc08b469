package com.evrevan.base.utils;

import java.security.SecureRandom;

/**
 * @description: 通用工具: password salt and hash, click debounce
 */
public class CommonUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastClickTime;

    /**
     * True when the previous accepted click was less than 500 ms ago; the caller then ignores
     * this one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * A new random salt: 16 lowercase hex characters.
     */
    public static String getSalt() {
        byte[] bytes = new byte[8];
        RANDOM.nextBytes(bytes);
        return MD5Util.toHex(bytes);
    }

    /**
     * The stored form of a password: MD5 of the password followed by its salt.
     */
    public static String encryctPwd(String pwd, String salt) {
        return MD5Util.toMd5(pwd + salt);
    }
}
