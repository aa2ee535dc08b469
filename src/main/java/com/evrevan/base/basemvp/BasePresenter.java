package com.evrevan.base.basemvp;

/***
 * @description: BasePresenter
 **/
public interface BasePresenter<V extends BaseView> {

    /***
     *@description：attachView
     *@param view
     **/
    void attachView(V view);

    /***
     *@description：detachView
     **/
    void detachView();

}
