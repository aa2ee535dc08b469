package com.zalmera.rong_lib.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.zalmera.rong_lib.dagger.module.RongLibModule;
import com.zalmera.rong_lib.module.dynamic.activity.MessageActivity;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped Dagger component that depends on AppComponent and uses ActivityModule and
 * RongLibModule. It exposes the activity and its context and injects MessageActivity, and its
 * builder must receive the ActivityModule and the AppComponent.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class,RongLibModule.class})
public interface RongLibActivityComponent{
    Activity getActivity();

    Context getContext();

    void inject(MessageActivity messageActivity);
}
