/*
 * Unwraps a BaseResponse into its data for an RxJava map step. Codes other than the two success
 * codes become a ResponseThrowable that carries the message, code and data. A success with null
 * data becomes a ResponseThrowable coded HMC_SUCCESS_NULL, so the data passed downstream is never
 * null.
 */
package com.evrevan.base.net.api;

import com.evrevan.base.bean.BaseResponse;
import com.evrevan.base.net.NetResponseCode;
import com.evrevan.base.net.exception.HandlerException;
import com.evrevan.base.utils.LogUtil;

import io.reactivex.functions.Function;

public class BaseNetFunction<T> implements Function<BaseResponse<T>, T> {
    @Override
    public T apply(BaseResponse<T> resultEntry) throws Exception {
        String responseCode = resultEntry.getCode();
        String responseMessage = resultEntry.getMessage();
        T responseData = resultEntry.getData();
        // A switch on a String throws NullPointerException when the code is null, so a response
        // without a code fails here.
        switch (responseCode) {
            case NetResponseCode.SUCCESS:
                break;
            case NetResponseCode.SUCCESS2:
                break;
            default:
                throw new HandlerException.ResponseThrowable(responseMessage, responseCode, responseData);
        }
        LogUtil.i(responseData == null ? "null" : "请求成功");
        if (responseData == null) {
            throw new HandlerException.ResponseThrowable(responseMessage, NetResponseCode.HMC_SUCCESS_NULL);
        }
        return responseData;
    }
}
