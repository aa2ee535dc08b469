/*
 * Login module Application class with an empty model-setup override.
 */
package com.evrevan.login;

import com.evrevan.base.BaseApplication;

public class LoginApplication extends BaseApplication {
    @Override
    protected void initModelApplication() {

    }
}
