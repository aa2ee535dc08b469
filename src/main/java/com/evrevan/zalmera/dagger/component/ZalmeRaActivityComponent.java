package com.evrevan.zalmera.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Component of the app's own activities. It declares no inject methods: SplashActivity, the only
 * one, has no presenter to inject.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ZalmeRaActivityComponent {
    Activity getActivity();

    Context getContext();
}
