/*
 * Callbacks VerificationCheckPresenter calls: a checked code with its value, or a new code sent.
 */
package com.evrevan.login.module.view;

import com.evrevan.base.basemvp.BaseView;

public interface IVericationView extends BaseView {
    void checkVerificationSuccess(String vercode);

    void getPhoneVerCodeSuccess();
}
