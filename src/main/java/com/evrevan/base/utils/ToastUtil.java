package com.evrevan.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.evrevan.base.BaseApplication;

/**
 * Short toasts through the application context, so a closing screen does not cut them off.
 */
public class ToastUtil {

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(String text) {
        toast(BaseApplication.getInstance(), text);
    }
}
