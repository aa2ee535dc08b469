/*
 * Declares the login module's account HTTP calls as Retrofit methods that each return an RxJava
 * Observable, most wrapping the reply in BaseResponse. Relative paths resolve against the base URL
 * of the Retrofit instance that creates the service, and each {name} segment is filled from the
 * @Path argument of that name. Registration and password reset each have a send-code call and a
 * validate-code call.
 */
package com.evrevan.login.net;

import com.evrevan.base.bean.BaseResponse;
import com.evrevan.base.bean.LoginRes;
import com.evrevan.login.bean.request.ForgotModifyPassReq;
import com.evrevan.login.bean.request.LoginReq;
import com.evrevan.login.bean.request.RegisterReq;
import com.evrevan.login.bean.resourse.SaltRes;
import com.evrevan.resource_lib.bean.OrganizationListRes;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 登录模块API服务类
 */
public interface LoginService {

    /**
     * 获取登录salt
     *
     * @param userName String
     * @return Observable<BaseResponse < SaltRes>> 返回SaltRes对象
     */
    @GET("account/app/user/{userName}/salt")
    Observable<BaseResponse<SaltRes>> getLoginSalt(@Path("userName") String userName);

    /**
     * 开始登录
     * @param loginBean LoginReq 登录请求VO
     * @return Observable<BaseResponse<Object>>
     */
    @POST("account/app/user/loginV2")
    Observable<BaseResponse<Object>> startLogin2(@Body LoginReq loginBean);

    /**
     * 开始登录
     *
     * @param loginBean LoginReq 登录请求VO
     * @return Observable<BaseResponse < LoginRes>> 返回LoginRes对象
     */
    @POST("account/app/user/login")
    Observable<BaseResponse<LoginRes>> startLogin(@Body LoginReq loginBean);

    /**
     * 获取验证码
     *
     * @param captchaId String
     * @return Observable<ResponseBody>
     */
    @GET("account/app/user/{captchaId}/captcha")
    Observable<ResponseBody> getBitmapVerificationCode(@Path("captchaId") String captchaId);

    @GET("orgRed/app/organization/list")
    Observable<BaseResponse<OrganizationListRes>> getOrganizationList();

    /**
     * Sends no body. The phone number travels as the userName path segment, and
     * VerificationCheckPresenter uses this call for registration.
     */
    @POST("account/app/user/{userName}/register/sms/code")
    Observable<BaseResponse<Object>> getRegisterPhoneVerificationCode(@Path("userName") String userName);

    /**
     * Reset counterpart of the call above, with the same path-only request.
     */
    @POST("account/app/user/{userName}/reset/sms/code")
    Observable<BaseResponse<Object>> sendForgetorModifyPassSmsCode(@Path("userName") String userName);

    /**
     * The captcha id and the typed text both go in the path, so Retrofit encodes each as a
     * segment.
     */
    @PUT("account/app/user/validate/captcha/{captchaId}/{captcha}")
    Observable<BaseResponse<Object>> checkImageVerificationCode(@Path("captchaId") String captchaId, @Path("captcha") String captcha);

    /**
     * Here the sign-up data goes in the body through the Retrofit converter, and the reply is
     * typed LoginRes, like startLogin.
     */
    @POST("account/app/user/register")
    Observable<BaseResponse<LoginRes>> postRegisterInfo(@Body RegisterReq registerReq);

    /**
     * A PUT with both the phone and the code as path segments. Registration checks use this call,
     * and reset checks use the next one.
     */
    @PUT("account/app/user/{phoneNumber}/register/validate/sms/code/{smsCode}")
    Observable<BaseResponse<Object>> checkSmsVerificationCode(@Path("phoneNumber") String phoneNumber, @Path("smsCode") String smsCode);

    @PUT("account/app/user/{phoneNumber}/reset/validate/sms/code/{smsCode}")
    Observable<BaseResponse<Object>> checkForgetorModifyPassSmsVerifyCode(@Path("phoneNumber") String phoneNumber, @Path("smsCode") String smsCode);

    @PUT("account/app/user/reset/password")
    Observable<BaseResponse<Object>> resetPassword(@Body ForgotModifyPassReq newPassword);
}
