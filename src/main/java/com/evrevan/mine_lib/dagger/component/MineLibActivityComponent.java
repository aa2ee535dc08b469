/*
 * Declares the activity-scoped Dagger component for four activity types. It depends on
 * AppComponent for shared objects and combines ActivityModule with MineLibModule. Its
 * implementation exposes the current Activity and Context and injects presenters into the four
 * activities.
 */
package com.evrevan.mine_lib.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.scope.ActivityScope;
import com.evrevan.mine_lib.dagger.module.MineLibModule;
import com.evrevan.mine_lib.module.activity.ModifyPasswordActivity;
import com.evrevan.mine_lib.module.activity.ModifyPhoneNumberActivity;
import com.evrevan.mine_lib.module.activity.ModifyUserInfoActivity;
import com.evrevan.mine_lib.module.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {ActivityModule.class, MineLibModule.class}
)
public interface MineLibActivityComponent {

  Activity getActivity();

  Context getContext();

  // Overloads are chosen by the argument's static type, so each activity must be passed as its own
  // class.
  void inject(SettingActivity activity);

  void inject(ModifyUserInfoActivity activity);

  void inject(ModifyPasswordActivity activity);

  void inject(ModifyPhoneNumberActivity activity);

}
