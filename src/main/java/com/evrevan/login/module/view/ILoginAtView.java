/*
 * Navigation callbacks for a login screen: company selection, company creation or password change.
 */
package com.evrevan.login.module.view;

import com.evrevan.base.basemvp.BaseView;

public interface ILoginAtView extends BaseView {
    void gotoSelectCompanyActivity();

    void gotoCreateCompanyActivity();

    void gotoModifyPwdActivity();
}
