package com.evrevan.base.net.observer;

import android.content.Context;

import com.evrevan.base.net.HttpCallBack;
import com.evrevan.base.net.NetResponseCode;
import com.evrevan.base.net.exception.HandlerException;
import com.evrevan.base.utils.ProgressDialogUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * @description: 请求观察者, shows the wait dialog while the request runs and hands the result to
 * the HttpCallBack under the request's tag.
 */
public class BaseShowLoadingObserver<T> extends DisposableObserver<T> {
    private final Context mContext;
    private final HttpCallBack<T> callBack;
    private final boolean isShowProgress;
    private final int tag;

    public BaseShowLoadingObserver(Context context, HttpCallBack<T> callBack, boolean isShowProgress, int tag) {
        this.mContext = context;
        this.callBack = callBack;
        this.isShowProgress = isShowProgress;
        this.tag = tag;
    }

    @Override
    protected void onStart() {
        // Called on the subscribing (main) thread. Without a context no dialog can be shown.
        if (isShowProgress && mContext != null) {
            ProgressDialogUtil.showWaitDialog(mContext);
        }
    }

    /**
     * The dialog is closed before the callback runs, so a request the callback starts keeps its
     * own dialog.
     */
    @Override
    public void onNext(T t) {
        stopProgress();
        callBack.onNext(t, tag);
    }

    @Override
    public void onError(Throwable e) {
        stopProgress();
        if (e instanceof HandlerException.ResponseThrowable) {
            callBack.onError((HandlerException.ResponseThrowable) e, tag);
        } else {
            // Connection, timeout, HTTP status or parse failures.
            callBack.onError(new HandlerException.ResponseThrowable("网络异常",
                    String.valueOf(NetResponseCode.HMC_NETWORK_ERROR)), tag);
        }
    }

    @Override
    public void onComplete() {
    }

    private void stopProgress() {
        if (isShowProgress && mContext != null) {
            ProgressDialogUtil.stopWaitDialog();
        }
    }
}
