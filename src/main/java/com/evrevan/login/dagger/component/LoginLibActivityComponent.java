/*
 * Declares the activity-scoped login component. It depends on AppComponent for shared objects and
 * draws on ActivityModule and LoginLibModule. It exposes the Activity and Context and offers one
 * inject method for each of the five login activities.
 */
package com.evrevan.login.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.scope.ActivityScope;
import com.evrevan.login.dagger.module.LoginLibModule;
import com.evrevan.login.module.activity.ForgotPassActivity;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.login.module.activity.ModifyForgotPassActivity;
import com.evrevan.login.module.activity.RegisterActivity;
import com.evrevan.login.module.activity.VerificationCheckActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = { ActivityModule.class, LoginLibModule.class })
public interface LoginLibActivityComponent {
    Activity getActivity();

    Context getContext();

    // Each inject call fills the given activity's presenter, which in turn gets its network
    // fields.
    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(VerificationCheckActivity verificationCheckActivity);

    void inject(ModifyForgotPassActivity modifyPassActivity);

    void inject(ForgotPassActivity forgotPassActivity);
}
