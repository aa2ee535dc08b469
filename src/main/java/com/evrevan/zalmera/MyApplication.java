/*
 * Application entry point that runs the base setup, registers the Rong module application, then
 * starts crash reporting.
 */
package com.evrevan.zalmera;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalmera.rong_lib.RongApplication;
import com.evrevan.base.BaseApplication;
import com.evrevan.zalmera.common.Configs;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initBugly();
    }

    @Override
    protected void initModelApplication() {
        registerApplicationClass(RongApplication.class);
    }

    private void initBugly() {
        // Runs after super.onCreate, so base initialisation completes first; the final false is
        // the crash reporter's debug flag.
        CrashReport.initCrashReport(getApplicationContext(), Configs.BUGLY_APP_ID, false);
    }
}
