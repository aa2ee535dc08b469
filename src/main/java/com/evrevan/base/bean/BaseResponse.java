package com.evrevan.base.bean;

/**
 * Envelope of every API answer: {"code": String, "message": String, "data": T}.
 * BaseNetFunction unwraps it.
 */
public class BaseResponse<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
