/*
 * Base presenter for this app that gains an injected ApiService on top of BaseRxPresenter.
 */
package com.evrevan.zalmera.base;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.zalmera.net.api.ApiService;

import javax.inject.Inject;

public abstract class ZalmeRaPresenter<T extends BaseView> extends BaseRxPresenter<T> {

    /**
     * Assigned by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    public ApiService apiService;

    public ZalmeRaPresenter(Context context) {
        super(context);
    }
}
