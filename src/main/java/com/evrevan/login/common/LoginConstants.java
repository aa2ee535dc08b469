/*
 * Holds shared constants for the login screens: two flow codes, three string keys, two permission
 * request codes, and a captcha id. The captcha id is a random UUID taken once when the class loads
 * and stays fixed for that process.
 */
package com.evrevan.login.common;

import java.util.UUID;

public class LoginConstants {
    public static final int REGISTER = 1001;
    public static final int FORGOT = 1002;

    public static final String VERIFICATION_CODE_TYPE = "verification_code_type";
    public static final String REGISTER_PHONE = "register_phone";
    public static final String REGISTER_VER_CODE = "register_ver_code";


    public static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    public static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    //获取图形验证码id
    public static final String CAPTCHAID = UUID.randomUUID().toString();
}
