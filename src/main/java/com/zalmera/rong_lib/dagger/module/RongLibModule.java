/*
 * Supplies the RongService API client for injection by letting the injected Retrofit build that
 * interface.
 */
package com.zalmera.rong_lib.dagger.module;

import com.zalmera.rong_lib.net.RongService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RongLibModule {

    @Provides
    RongService provideApiService(Retrofit retrofit) {
        return retrofit.create(RongService.class);
    }
}
