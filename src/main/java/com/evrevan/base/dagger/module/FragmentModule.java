package com.evrevan.base.dagger.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.dagger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the fragment a component is built for, and its activity as Context.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    Fragment provideFragment() {
        return fragment;
    }

    @Provides
    Context provideContext() {
        return fragment.getActivity();
    }
}
