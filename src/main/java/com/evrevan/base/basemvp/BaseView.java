package com.evrevan.base.basemvp;

/**
 * @param <T>
 * @description: UI(View)层基类
 **/

public interface BaseView<T> {
    /**
     * 调用接口成功
     */
    void onSuccess(int tag);


    /***
     * 登录异常
     */
    void onLoginError();

    /**
     * 调用接口失败
     *
     * @param errorMsg 错误信息
     **/
    void onError(String errorMsg);

}
