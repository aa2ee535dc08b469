package com.evrevan.base.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.bean.LoginRes;
import com.google.gson.Gson;

/**
 * @description: 登录信息. The LoginRes is kept as JSON in its own preferences file "user_data",
 * apart from SpUtil's, since login clears SpUtil right after saving it.
 */
public class UserDataManager {
    private static final String FILE_NAME = "user_data";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveLoginInfo(LoginRes loginRes) {
        sp().edit().putString(KEY_LOGIN_INFO, GSON.toJson(loginRes)).apply();
    }

    /**
     * A fresh copy of the saved session, or null when logged out. Changes to it count once it is
     * saved again.
     */
    public static LoginRes getLoginInfo() {
        return GSON.fromJson(sp().getString(KEY_LOGIN_INFO, null), LoginRes.class);
    }

    public static void clearLoginInfo() {
        sp().edit().remove(KEY_LOGIN_INFO).apply();
    }

    /**
     * The access token sent in the "accessToken" header, or null when logged out.
     */
    public static String getToken() {
        LoginRes loginRes = getLoginInfo();
        return loginRes == null ? null : loginRes.getAccessToken();
    }
}
