/*
 * Base presenter that runs network requests as RxJava chains and reports their outcome to the
 * attached view. sendHttpRequest subscribes a loading observer that calls back into this class as
 * HttpCallBack, and each observer is kept in a CompositeDisposable. detachView clears that
 * container, the view and the wait dialog. onError sorts failures by code into success, login
 * error, an event bus post or a view error.
 */
package com.evrevan.base.basemvp;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.net.HttpCallBack;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.base.net.exception.HandlerException;
import com.evrevan.base.net.observer.BaseShowLoadingObserver;
import com.evrevan.base.utils.ProgressDialogUtil;
import com.evrevan.base.utils.RxUtil;
import com.evrevan.base.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: BaseRxPresenter 处理网络请求
 **/

public abstract class BaseRxPresenter<T extends BaseView> implements BasePresenter<T>, HttpCallBack {
    protected T mView;
    protected SoftReference<Context> contextSoftReference;
    public Context mContext;
    @Inject
    BaseNetFunction baseNetFunction;
    private CompositeDisposable mCompositeDisposable;


    /**
     * The context is kept only when it is an RxAppCompatActivity. For any other context, mContext
     * stays null, and that null is what the loading observers receive.
     */
    public BaseRxPresenter(Context context) {
        if (context instanceof RxAppCompatActivity) {
            contextSoftReference = new SoftReference<>(context);
            mContext = contextSoftReference.get();
        }
    }

    /**
     * 解除引用
     **/
    @Override
    public void detachView() {
        mView = null;
        //保证activity结束时取消所有正在执行的订阅
        unSubscribe();
        ProgressDialogUtil.stopWaitDialog();
    }

    /**
     * 传入view
     *
     * @param view
     */
    @Override
    public void attachView(T view) {
        this.mView = view;
    }


    /**
     * @description:取消订阅
     **/
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the collected observers but leaves the container usable, so requests
            // sent after a detach can still be added.
            mCompositeDisposable.clear();//保证Activity结束时取消所有正在执行的订阅
        }
    }


    /**
     * 将 Disposable 放到 CompositeDisposable 容器中统一管理
     *
     * @param subscription
     */
    protected void addSubscribe(Disposable subscription) {
        // The container is created on first use, so a presenter that never sends a request never
        // allocates one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * @param mObservable Observable
     **/
    protected void sendHttpRequest(Observable mObservable, int tag, boolean isShowProgress) {
        final BaseShowLoadingObserver progressObserver = new BaseShowLoadingObserver(mContext, this, isShowProgress, tag);
        // Applies RxUtil's schedulers, then passes each item through the injected baseNetFunction
        // before the observer sees it, so baseNetFunction must be injected before the first call.
        mObservable.compose(RxUtil.rxSchedulerHelper())
                .map(baseNetFunction)
                .subscribe(progressObserver);
        addSubscribe(progressObserver);
    }

    /**
     * 不过滤请求结果
     *
     * @param mObservable    Observable
     * @param tag
     * @param isShowProgress
     */
    protected void sendHttpRequestNormal(Observable mObservable, int tag, boolean isShowProgress) {
        final BaseShowLoadingObserver progressObserver = new BaseShowLoadingObserver(mContext, this, isShowProgress, tag);
        // Skips the baseNetFunction map, so the observer receives the response as the schedulers
        // deliver it.
        mObservable.compose(RxUtil.rxSchedulerHelper())
                .subscribe(progressObserver);
        addSubscribe(progressObserver);
    }

    /**
     * @param mObservable Observable
     **/
    protected void sendHttpRequest(Observable mObservable, int tag) {
        sendHttpRequest(mObservable, tag, true);
    }

    @Override
    public void onNext(Object o, int tag) {
        // The subclass handles the data first, and only then is the view told which request tag
        // succeeded.
        onSuccess(o, tag);
        mView.onSuccess(tag);
    }

    @Override
    public void onError(HandlerException.ResponseThrowable e, int tag) {
        // The code is turned into text to match the string cases. For example, a code of -1 counts
        // as success and calls onNext with null data, so onSuccess must accept null.
        switch (e.getCode() + "") {
            case "-1":
                onNext(null, tag);
                break;
            case "MEDUSA-EXP-13001":
            case "MAC_EXP-2000":
                mView.onLoginError();
                break;
            case "MEDUSA-EXP-13003":
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.COMPANY_CANCEL_SYSTEM_MSG));
                break;
            default:
                // A missing message is replaced by a fixed network error text for the view, while
                // the subclass hook still gets the original code and message.
                if (StringUtil.isNotNull(e.getMessage())) {
                    mView.onError(e.getMessage());
                } else {
                    mView.onError("网络异常");
                }
                onError(e.getCode(), e.getMessage(), tag);
                break;
        }

    }

    @Override
    public void onCancel(int tag) {
    }


    public abstract void onSuccess(Object o, int tag);


    public void onError(String errorCode, String errorMsg, int tag) {

    }

}
