/*
 * Fragment counterpart of MineBaseActivity: getFragmentComponent builds a new
 * MineLibFragmentComponent on each call, from the application component and a FragmentModule for
 * this fragment. Its presenter bound is BasePresenter, which is wider than the activity's
 * MineBasePresenter.
 */
package com.evrevan.mine_lib.base;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.basemvp.BaseMvpFragment;
import com.evrevan.base.basemvp.BasePresenter;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.mine_lib.dagger.component.DaggerMineLibFragmentComponent;
import com.evrevan.mine_lib.dagger.component.MineLibFragmentComponent;

public abstract class MineBaseFragment<T extends BasePresenter> extends BaseMvpFragment<T>{

    public MineLibFragmentComponent getFragmentComponent()  {
        return DaggerMineLibFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
