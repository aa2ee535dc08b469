package com.evrevan.base.dagger.module;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.BuildConfig;
import com.evrevan.base.module.changeurl.ChangeUrlActivity;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.preferences.SpUtil;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide values: the application, the server address and the token header name.
 */
@Module
public class AppModule {
    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    BaseApplication provideMyApplication() {
        return application;
    }

    /**
     * The address set on ChangeUrlActivity when there is one, else the built-in one. Read when
     * Retrofit is first built, so a change takes effect after a restart.
     */
    @Provides
    @Named("server_address")
    String provideServerAddress() {
        String changedUrl = SpUtil.getString(ChangeUrlActivity.CHANGE_URL_KEY);
        return StringUtil.isNotNull(changedUrl) ? changedUrl : BuildConfig.HTTP_API;
    }

    @Provides
    @Named("token_key")
    String provideTokenKey() {
        return BuildConfig.HTTP_TOKEN_KEY;
    }
}
