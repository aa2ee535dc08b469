/*
 * Constant crash reporting and Alibaba credentials. MyApplication passes BUGLY_APP_ID when it
 * starts crash reporting.
 */
package com.evrevan.zalmera.common;

public class Configs {

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static final String ALIBABA_APP_KEY = "YOUR_ALIBABA_APP_KEY";
    public static final String ALIBABA_APP_SECRET = "YOUR_ALIBABA_APP_SECRET";

    public static final String ALIBABA_APP_RSASECRET = "YOUR_ALIBABA_APP_RSA_PRIVATE_KEY";
}
