/*
 * Base activity for the mine library whose getActivityComponent builds a MineLibActivityComponent
 * from the application's component plus an ActivityModule wrapping this activity. Subclasses pick
 * a presenter type that extends MineBasePresenter.
 */
package com.evrevan.mine_lib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpActivity;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.mine_lib.dagger.component.DaggerMineLibActivityComponent;
import com.evrevan.mine_lib.dagger.component.MineLibActivityComponent;

public abstract class MineBaseActivity<T extends MineBasePresenter> extends BaseMvpActivity<T>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Nothing caches the result, so repeated calls build separate components.
     */
    public MineLibActivityComponent getActivityComponent() {
        return DaggerMineLibActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
