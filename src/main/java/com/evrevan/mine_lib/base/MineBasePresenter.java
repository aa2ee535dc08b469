/*
 * Base presenter for the mine library. It passes the Context to BaseRxPresenter and adds a public
 * MineService field that is set by field injection after construction.
 */
package com.evrevan.mine_lib.base;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.mine_lib.net.MineService;

import javax.inject.Inject;

public abstract class MineBasePresenter<T extends BaseView> extends BaseRxPresenter<T> {

    @Inject
    public MineService apiService;

    public MineBasePresenter(Context context) {
        super(context);
    }
}
