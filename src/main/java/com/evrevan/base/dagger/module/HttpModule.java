/*
 * Builds the network stack: the client is made first, and Retrofit is layered on it with Gson
 * conversion and RxJava2 call adapters. Response unwrappers are handed out new on each request for
 * one.
 */
package com.evrevan.base.dagger.module;

import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.net.api.BaseNetFunction;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client, Retrofit and the response unwrapper.
 */
@Module
public class HttpModule {

    /**
     * Adds the logged-in user's token to every request under the header tokenKey.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(@Named("token_key") String tokenKey) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on each request from the saved session, so login and logout take effect
                    // without rebuilding the client.
                    String token = UserDataManager.getToken();
                    // When logged out, the request goes out unchanged with no token header.
                    if (token != null) {
                        // header replaces any value the request already had under tokenKey rather
                        // than adding a second one.
                        request = request.newBuilder().header(tokenKey, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, @Named("server_address") String serverAddress) {
        return new Retrofit.Builder()
                .baseUrl(serverAddress)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    BaseNetFunction provideBaseNetFunction() {
        return new BaseNetFunction();
    }
}
