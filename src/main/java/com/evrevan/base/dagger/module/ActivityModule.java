package com.evrevan.base.dagger.module;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity a component is built for, as Activity and as Context.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityScope
    Context provideContext() {
        return mActivity;
    }
}
