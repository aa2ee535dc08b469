/*
 * Drives the first registration step as a chain of three requests keyed by tags 101, 102 and 103.
 * getVerCode loads a captcha image, and checkImageVerificationCode submits the typed code. Once it
 * passes, onSuccess requests a registration SMS code for the saved phone. captchaId and phone hold
 * state between these asynchronous calls, so getVerCode must come before
 * checkImageVerificationCode.
 */
package com.evrevan.login.module.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.login.base.BaseLoginPresenter;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.view.IRegisterView;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class RegisterPresenter extends BaseLoginPresenter<IRegisterView> {

    /**
     * Assigned only in getVerCode and sent back when the captcha is checked; it is null before
     * that.
     */
    private String captchaId;
    /**
     * Saved by checkImageVerificationCode and used by the SMS request and by the tag 103 callback.
     */
    private String phone;


    @Inject
    public RegisterPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case 101:
                // The body is closed after decoding. A null bitmap or a caught exception leaves
                // the view without a callback.
                try (ResponseBody responseBody = (ResponseBody) result) {
                    InputStream is = responseBody.byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap != null) {
                        mView.getBitmapVerCodeSuccess(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The captcha check succeeded, so the registration SMS is requested only now.
            case 102:
                getPhoneVerCode();
                break;
            case 103:
                mView.getPhoneVerCodeSuccess(phone);
                break;
        }
    }

    /**
     * 获取图形验证码
     */
    public void getVerCode() {
        captchaId = LoginConstants.CAPTCHAID;
        sendHttpRequestNormal(apiService.getBitmapVerificationCode(captchaId), 101, false);
    }

    /**
     * 表单检查
     *
     * @param userName
     * @param bitmapCode
     * @return
     */
    public boolean checkForm(String userName, String bitmapCode) {
        // userName is validated as a phone number, and a true result from phoneCheck rejects it.
        // The captcha must then be exactly 4 characters: "abcd" passes, while "abc" or null fails.
        if (FormCheckUtil.phoneCheck(userName))
            return false;
        if (StringUtil.isNull(bitmapCode) || bitmapCode.length() != 4) {
            return false;
        }
        return true;
    }

    /**
     * 请求验证图形验证码
     */
    public void checkImageVerificationCode(String phone, String verCode) {
        this.phone = phone;
        sendHttpRequest(apiService.checkImageVerificationCode(captchaId, verCode), 102);
    }

    /**
     * 获取注册验证码
     */
    private void getPhoneVerCode() {
        sendHttpRequest(apiService.getRegisterPhoneVerificationCode(phone), 103);
    }

}
