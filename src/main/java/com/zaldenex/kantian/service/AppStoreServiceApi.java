/*
 * Declares, as Retrofit methods, the HTTP calls to the app store vendors: action uploads for all
 * five, plus token calls for vivo and Huawei. Each method returns an unexecuted Call whose
 * response body the Gson converter turns into a bean. Request bodies arrive as prebuilt
 * RequestBody objects and are sent as they are.
 */
package com.zaldenex.kantian.service;

import com.zaldenex.kantian.bean.HonorUserActionServiceCallbackBean;
import com.zaldenex.kantian.bean.HuaweiUserActionServiceCallbackBean;
import com.zaldenex.kantian.bean.HuaweiUserActionServiceTokenCallbackBean;
import com.zaldenex.kantian.bean.OppoUserActionServiceCallbackBean;
import com.zaldenex.kantian.bean.ViVoGetAccessTokenCallbackBean;
import com.zaldenex.kantian.bean.ViVoUserActionServiceCallbackBean;
import com.zaldenex.kantian.bean.XiaomiUserActionServiceCallbackBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppStoreServiceApi {

    /**
     * 用户行为上报
     */
    @GET("api/ad-tracking/v1/conversion")
    Call<HonorUserActionServiceCallbackBean> honorUserActionRequest(
            @Query("conversionId") int conversionId,
            @Query("advertiserId") String advertiserId,
            @Query("trackId") String trackId,
            @Query("oaid") String oaid,
            @Query("conversionTime") long conversionTime
    );


    /**
     * 用户行为上报
     */
    @POST("api/uploadActiveData")
    Call<OppoUserActionServiceCallbackBean> oppoUserActionRequest(
            @Body RequestBody body
    );


    /**
     * 刷新access token
     */
    @GET("openapi/v1/oauth2/refreshToken")
    Call<ViVoGetAccessTokenCallbackBean> refreshViVoGetAccessToken(
            @Query("client_id") String client_id,
            @Query("client_secret") String client_secret,
            @Query("refresh_token") String refresh_token
    );

    /**
     * 用户行为上报
     */
    @POST("openapi/v1/advertiser/behavior/upload")
    Call<ViVoUserActionServiceCallbackBean> viVoUserActionRequest(
            @Body RequestBody body,
            @Query("timestamp") long timestamp,
            @Query("access_token") String access_token,
            @Query("nonce") String nonce,
            @Query("advertiser_id") String advertiser_id
    );


    /**
     * 用户行为上报
     */
    @GET("global/log")
    Call<XiaomiUserActionServiceCallbackBean> xiaomiUserActionRequest(
            @Query("appId") String appId,
            @Query("info") String info,
            @Query("conv_type") String conv_type,
            @Query("customer_id") String customer_id
    );

    /**
     * 获取上报用token
     */
    @POST("api/oauth2/v1/token")
    Call<HuaweiUserActionServiceTokenCallbackBean> getHuaWeiUserActionRequestToken(
            @Body RequestBody body
    );


    /**
     * 用户行为上报
     */
    @POST("api/datasource/v1/track/activate")
    Call<HuaweiUserActionServiceCallbackBean> huaWeiUserActionRequest(
            @Body RequestBody body
    );
}
