/*
 * Checks an SMS code for a phone number, or asks for a new one, choosing the registration or reset
 * endpoint by whether the flow flag equals LoginConstants.REGISTER. Each call goes through
 * sendHttpRequest with a request number, and onSuccess uses that number to pick the view callback.
 */
package com.evrevan.login.module.presenter;

import android.content.Context;

import com.evrevan.login.base.BaseLoginPresenter;
import com.evrevan.login.common.LoginConstants;
import com.evrevan.login.module.view.IVericationView;

import javax.inject.Inject;

public class VerificationCheckPresenter extends BaseLoginPresenter<IVericationView> {

    /**
     * Holds the code from the latest getVerCode call and is handed to the view on a check success.
     * Each later call overwrites it.
     */
    private String vCode;

    @Inject
    public VerificationCheckPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int what) {
        // 101 and 102 are the check requests, and 103 and 104 are the send requests, as tagged
        // below. Any other number is ignored.
        switch (what) {
            case 101:
            case 102:
                mView.checkVerificationSuccess(vCode);
                break;
            case 103:
            case 104:
                mView.getPhoneVerCodeSuccess();
                break;
            default:
                break;
        }
    }


    public void getVerCode(String phone, String vCode, int verifyCode) {
        this.vCode = vCode;
        // 1001: registration flow; anything else: forgot/modify password flow
        if (verifyCode == LoginConstants.REGISTER) {

            sendHttpRequest(apiService.checkSmsVerificationCode(phone, vCode), 101);
        } else {
            sendHttpRequest(apiService.checkForgetorModifyPassSmsVerifyCode(phone, vCode), 102);
        }
    }

    /**
     * Both send tags lead to the same argument-free view callback, so the view cannot tell which
     * flow sent the code.
     */
    public void getPhoneVerCode(String phone, int verifyCode) {
        if (verifyCode == LoginConstants.REGISTER) {
            sendHttpRequest(apiService.getRegisterPhoneVerificationCode(phone), 104);
        } else {
            sendHttpRequest(apiService.sendForgetorModifyPassSmsCode(phone), 103);
        }
    }
}
