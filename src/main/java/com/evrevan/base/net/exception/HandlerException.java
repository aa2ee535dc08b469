package com.evrevan.base.net.exception;

/**
 * @description: 网络请求异常
 */
public class HandlerException {

    /**
     * A failed request: the server's message and code (message first, then code), or a local code
     * such as NetResponseCode.HMC_SUCCESS_NULL and HMC_NETWORK_ERROR.
     */
    public static class ResponseThrowable extends Exception {
        private final String code;
        /**
         * The data that came with an error code, if any.
         */
        private final Object data;

        public ResponseThrowable(String message, String code) {
            this(message, code, null);
        }

        public ResponseThrowable(String message, String code, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        public String getCode() {
            return code;
        }
    }
}
