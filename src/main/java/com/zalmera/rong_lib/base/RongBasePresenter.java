/*
 * Abstract Rx presenter that adds a field-injected RongService. The field is assigned after
 * construction, so it is still null inside constructors.
 */
package com.zalmera.rong_lib.base;

import android.content.Context;

import com.zalmera.rong_lib.net.RongService;
import com.evrevan.base.basemvp.BaseRxPresenter;
import com.evrevan.base.basemvp.BaseView;

import javax.inject.Inject;

public abstract class RongBasePresenter<T extends BaseView> extends BaseRxPresenter<T> {

    @Inject
    public RongService apiService;

    public RongBasePresenter(Context context) {
        super(context);
    }
}
