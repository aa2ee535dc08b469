package com.evrevan.zalmera.net.api;

import com.evrevan.base.bean.BaseResponse;
import com.evrevan.mine_lib.bean.response.VersionRes;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 统一管理所有Api接口
 */
public interface ApiService {

    /**
     * 获取用户最新安装包版本信息
     */
    @GET("account/package/version")
    Observable<BaseResponse<VersionRes>> getVersion();
}
