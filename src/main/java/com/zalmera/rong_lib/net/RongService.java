/*
 * Retrofit endpoints, each returning an RxJava Observable of a BaseResponse: one fetches a Rong
 * token with an optional forced refresh, one refreshes the account token by PUT, and one resolves
 * a SaaS application URL by its id.
 */
package com.zalmera.rong_lib.net;

import com.evrevan.base.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RongService {

    @GET("orgRed/app/rong")
    Observable<BaseResponse<String>> refreshRongToken(@Query("refresh") boolean fresh);

    @PUT("orgWrite/app/account/refreshToken")
    Observable<BaseResponse<Integer>> refreshToken();

    @GET("orgRed/app/saas/{saasId}/url")
    Observable<BaseResponse<Object>> getSaasApplicationListUrl(@Path("saasId") String saasId);
}
