/*
 * Declares the fragment-scoped Dagger component for MineFragment, depending on AppComponent and
 * combining MineLibModule with FragmentModule; it exposes the hosting Fragment and its Context.
 */
package com.evrevan.mine_lib.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.scope.FragmentScope;
import com.evrevan.mine_lib.dagger.module.MineLibModule;
import com.evrevan.mine_lib.module.activity.MineFragment;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = {MineLibModule.class, FragmentModule.class}
)
public interface MineLibFragmentComponent {

  Fragment getFragment();

  Context getContext();

  void inject(MineFragment fragment);
}
