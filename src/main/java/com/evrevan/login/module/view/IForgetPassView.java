/*
 * Callbacks for a forgotten-password screen: the image captcha loaded, and an SMS code sent for a
 * phone.
 */
package com.evrevan.login.module.view;

import android.graphics.Bitmap;

import com.evrevan.base.basemvp.BaseView;

public interface IForgetPassView extends BaseView {
    void getBitmapVerCodeSuccess(Bitmap bitmapData);

    void getPhoneVerCodeSuccess(String phone);
}
