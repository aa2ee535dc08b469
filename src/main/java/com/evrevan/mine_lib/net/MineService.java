/*
 * Declares the account endpoints as a Retrofit interface. Every method returns an RxJava
 * Observable of a BaseResponse wrapper, and the call is sent only when that Observable is
 * subscribed. Reads use GET, profile edits use PUT, and the avatar upload is a multipart POST. The
 * paths have no leading slash, so they resolve against the base URL of whichever Retrofit instance
 * creates the service.
 */
package com.evrevan.mine_lib.net;

import com.evrevan.base.bean.BaseResponse;
import com.evrevan.mine_lib.bean.request.ModifyPassReq;
import com.evrevan.mine_lib.bean.request.ModifyUserInfoReq;
import com.evrevan.mine_lib.bean.response.EmployeeMarkRes;
import com.evrevan.mine_lib.bean.response.MineDataRes;
import com.evrevan.mine_lib.bean.response.ModifyNameRes;
import com.evrevan.mine_lib.bean.response.SaltRes;
import com.evrevan.mine_lib.bean.response.VersionRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MineService {

    @GET("orgRed/app/account")
    Observable<BaseResponse<MineDataRes>> getUserDetailInfo();

    @GET("account/app/user/{userName}/salt")
    Observable<BaseResponse<SaltRes>> getLoginSalt(
        @Path("userName") String userName);


    @GET("account/package/version")
    Observable<BaseResponse<VersionRes>> getVersion();

    @GET("orgRed/app/account/logout")
    Observable<BaseResponse<Object>> loginOut();

    // -------------------我的信息修改--------------------

    @Multipart
    @POST("orgWrite/app/account/photo")
    Observable<BaseResponse<Object>> updateUserAvatar(
        @Part("description") RequestBody description,
        @Part MultipartBody.Part file);

    /**
     * The request object is serialized as the body by the configured converter. Unlike the other
     * edits, the reply is typed as a ModifyNameRes rather than Object.
     */
    @PUT("orgWrite/app/account/name")
    Observable<BaseResponse<ModifyNameRes>> modifyUserName(@Body ModifyUserInfoReq req);


    /**
     * The int is written straight into the path. For example, 1 yields
     * orgWrite/app/account/gender/1.
     */
    @PUT("orgWrite/app/account/gender/{gender}")
    Observable<BaseResponse<Object>> modifyUserGender(@Path("gender") int gender);

    /**
     * mail is sent in the query string, not the body. If mail is null, Retrofit leaves the
     * parameter out entirely.
     */
    @PUT("orgWrite/app/account/employee/mail")
    Observable<BaseResponse<Object>> modifyUserEmail(@Query("mail") String mail);

    @PUT("orgWrite/app/account/update/password")
    Observable<BaseResponse<Object>> modifyUserPassword(@Body ModifyPassReq req);


    /*------------修改手机号--------------*/
    // 获取修改手机号验证码
    @POST("orgWrite/app/account/phone/{phoneNumber}/sms/code")
    Observable<BaseResponse<Object>> getModifyPhoneNumberSmsCode(
        @Path("phoneNumber") String phoneNumber);

    // 更新手机号码
    @PUT("orgWrite/app/account/phone/{phoneNumber}/{smsCode}")
    Observable<BaseResponse<Object>> modifyPhoneNumber(@Path("phoneNumber") String phoneNumber, @Path("smsCode") String smsCode);

    @GET("orgRed/app/employee/info/setting")
    Observable<BaseResponse<EmployeeMarkRes>> queryEmployeeMarkInfo();
}
