package com.evrevan.base;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.component.DaggerAppComponent;
import com.evrevan.base.dagger.module.AppModule;
import com.evrevan.base.dagger.module.HttpModule;
import com.evrevan.base.receiver.NetworkBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Application 基类. onCreate builds the AppComponent, starts ARouter, listens for
 * network changes, lets the subclass register module applications, then runs each of them.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;
    private static AppComponent appComponent;
    private final List<Class<? extends BaseAppImp>> appImpClasses = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        // Debug mode (logs, route tables rescanned on each start) for the app's debug build; this
        // library's own BuildConfig is a release one, so the app's flag is read.
        if (isAppDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // Network changes reach the screens as events 999 (connected) and 1000 (disconnected).
        registerReceiver(new NetworkBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initModelApplication();
        for (Class<? extends BaseAppImp> cls : appImpClasses) {
            try {
                cls.getDeclaredConstructor().newInstance().onCreate();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
        }
    }

    /**
     * Registers the module applications (registerApplicationClass) here.
     */
    protected abstract void initModelApplication();

    protected void registerApplicationClass(Class<? extends BaseAppImp> cls) {
        appImpClasses.add(cls);
    }

    private boolean isAppDebug() {
        try {
            return Class.forName(getPackageName() + ".BuildConfig").getField("DEBUG").getBoolean(null);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
