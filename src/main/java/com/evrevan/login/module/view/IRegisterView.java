/*
 * The same two callbacks as IForgetPassView, for registration: captcha image loaded and phone code
 * sent.
 */
package com.evrevan.login.module.view;

import android.graphics.Bitmap;

import com.evrevan.base.basemvp.BaseView;

public interface IRegisterView extends BaseView {
    void getBitmapVerCodeSuccess(Bitmap bitmapData);

    void getPhoneVerCodeSuccess(String phone);
}
