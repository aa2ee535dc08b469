/*
 * Declares a fragment-scoped component on top of AppComponent that only exposes the Context and
 * Fragment from FragmentModule. It has no inject methods.
 */
package com.evrevan.login.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragmentModule.class)
public interface LoginLibFragmentComponent {

    Context getContext();

    Fragment getFragment();
}
