/*
 * Callbacks for a password change: success, and the has-company or no-company outcome.
 */
package com.evrevan.login.module.view;

import com.evrevan.base.basemvp.BaseView;

public interface IModifyForgotPassView extends BaseView {
    void modifySuccess();

    void haveCompany();

    void notCompany();
}
