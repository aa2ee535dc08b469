package com.zalmera.rong_lib.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalmera.rong_lib.dagger.module.RongLibModule;
import com.zalmera.rong_lib.module.dynamic.activity.DynamicFragment;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment-scoped Dagger component that depends on AppComponent and uses RongLibModule and
 * FragmentModule. It exposes the fragment and its context and injects DynamicFragment, and its
 * builder requires the FragmentModule and the AppComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {RongLibModule.class,FragmentModule.class})
public interface RongLibFragmentComponent {
    Fragment getFragment();
    Context getContext();
    void inject(DynamicFragment dynamicFragment);
}
