/*
 * Exposes MineService to the dependency graph; the injected Retrofit instance builds its
 * implementation from the interface.
 */
package com.evrevan.mine_lib.dagger.module;

import com.evrevan.mine_lib.net.MineService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MineLibModule {

    @Provides
    MineService provideApiService(Retrofit retrofit) {
        return retrofit.create(MineService.class);
    }
}
