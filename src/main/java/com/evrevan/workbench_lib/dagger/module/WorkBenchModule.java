/*
 * Binds WorkBenchService to an implementation created by the graph's Retrofit instance.
 */
package com.evrevan.workbench_lib.dagger.module;

import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class WorkBenchModule {

    @Provides
    WorkBenchService provideWorkBenchService(Retrofit retrofit){
        return retrofit.create(WorkBenchService.class);
    }
}
