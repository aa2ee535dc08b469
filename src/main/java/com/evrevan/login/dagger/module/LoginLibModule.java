/*
 * Supplies the login HTTP API to the Dagger graph by having the injected Retrofit instance
 * implement the LoginService interface.
 */
package com.evrevan.login.dagger.module;

import com.evrevan.login.net.LoginService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class LoginLibModule {
    @Provides
    LoginService provideApiService(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }
}
