package com.evrevan.base.utils;

import java.util.regex.Pattern;

/**
 * @description: 表单校验. The *Check methods answer true when the input is WRONG (the caller then
 * stops); the is* methods answer true when it is right.
 */
public class FormCheckUtil {
    /** A mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** A mainland mobile number: 1, then 3 to 9, then 9 digits. */
    private static final Pattern CHINA_PHONE = Pattern.compile("1[3-9]\\d{9}");
    /** A fixed-line number: optional area code 0xx(x) with optional '-', 7 or 8 digits, optional extension. */
    private static final Pattern TELEPHONE = Pattern.compile("(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    /** An SMS code: 6 digits. */
    private static final Pattern SMS_CODE = Pattern.compile("\\d{6}");
    /** A new password: 6 to 16 characters, none of them blank. */
    private static final Pattern PASSWORD = Pattern.compile("\\S{6,16}");

    /**
     * True when phone is not a mobile number.
     */
    public static boolean phoneCheck(String phone) {
        return phone == null || !PHONE.matcher(phone).matches();
    }

    /**
     * As phoneCheck, telling the user when the number is wrong.
     */
    public static boolean phoneCheckToast(String phone) {
        boolean wrong = phoneCheck(phone);
        if (wrong) {
            ToastUtil.toast("请输入正确的手机号");
        }
        return wrong;
    }

    /**
     * True when code is not a 6-digit SMS code.
     */
    public static boolean verificationCodeCheck(String code) {
        return code == null || !SMS_CODE.matcher(code).matches();
    }

    /**
     * True when a password typed to log in is too short (under 6 characters).
     */
    public static boolean checkAccountAndPwd(String pwd) {
        return pwd == null || pwd.length() < 6;
    }

    /**
     * True when a new password is not 6 to 16 non-blank characters.
     */
    public static boolean pwdFormCheck(String pwd) {
        return pwd == null || !PASSWORD.matcher(pwd).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    public static boolean isTelephone(String phone) {
        return phone != null && TELEPHONE.matcher(phone).matches();
    }
}
