/*
 * Dagger component built from the app and HTTP modules that exposes the application object, a
 * Retrofit instance and a BaseNetFunction to code holding the component.
 */
package com.evrevan.base.dagger.component;

import com.evrevan.base.BaseApplication;
import com.evrevan.base.dagger.module.AppModule;
import com.evrevan.base.dagger.module.HttpModule;
import com.evrevan.base.net.api.BaseNetFunction;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * ================================================
 * 持有 Application 单例对象，这里可以提供一些 Application 单例对象
 *
 * ================================================
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    // Provision methods let callers fetch these objects directly from the component instead of by
    // field injection.
    BaseApplication getContext();

    Retrofit provideRetrofit();

    BaseNetFunction provideBaseNetFunction();
}
