/*
 * Callback contract for one request: a result, a failure or a cancellation, each tagged with the
 * caller's requestId.
 */
package com.evrevan.base.net;

import com.evrevan.base.net.exception.HandlerException;

public interface HttpCallBack<T> {
    void onNext(T t,int requestId);
    void onError(HandlerException.ResponseThrowable e,int requestId);
    void onCancel(int requestId);
}
