/*
 * Changes the user's phone number in two steps: getPhoneVerCode asks for an SMS code for the
 * number, then modifyUserPhone sends the number with that code. Tag 101 reports the code request
 * and 102 the change to an IModifyPsdView.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;

import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.mine_lib.base.MineBasePresenter;
import com.evrevan.mine_lib.module.view.IModifyPsdView;

import javax.inject.Inject;

public class ModifyPhonePresenter extends MineBasePresenter<IModifyPsdView> {

    @Inject
    public ModifyPhonePresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case 101:
                mView.getCodeSuccess();
                break;

            case 102:
                mView.modifySuccess();
                break;
        }
    }


    public void modifyUserPhone(String phone, String code) {
        // Each check stops the call when it returns true, so no request is sent; getPhoneVerCode
        // uses the toast variant of the phone check.
        if (FormCheckUtil.phoneCheck(phone))
            return;
        if (FormCheckUtil.verificationCodeCheck(code))
            return;
        sendHttpRequest(apiService.modifyPhoneNumber(phone, code), 102);
    }

    public void getPhoneVerCode(String phone) {
        if (FormCheckUtil.phoneCheckToast(phone))
            return;
        sendHttpRequest(apiService.getModifyPhoneNumberSmsCode(phone), 101);
    }
}
