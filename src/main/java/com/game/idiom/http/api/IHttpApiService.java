/*
 * Retrofit service declaring POST endpoints relative to the base URL of the Retrofit instance that
 * creates it, each returning a Call whose body is parsed into the shared Response wrapper. Methods
 * that send data take a ready-built RequestBody, so the caller chooses the encoding.
 */
package com.game.idiom.http.api;

import com.game.idiom.http.bean.CommRewardBean;
import com.game.idiom.http.bean.GuiyinResultBean;
import com.game.idiom.http.bean.LoginBean;
import com.game.idiom.http.bean.RealNameStatusBean;
import com.game.idiom.http.bean.UserStatusBean;
import com.game.idiom.http.bean.WithdrawBean;
import com.game.idiom.http.bean.WithdrawHistoryBean;
import com.game.idiom.http.bean.WithdrawInfoBean;
import com.game.idiom.http.lib.mvvm.Response;
import com.game.idiom.storage.UserSyncData;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * HTTP的公共网络请求
 */
public interface IHttpApiService {

    /**
     * The payload is an untyped map, so callers must cast the config values themselves.
     */
    @POST("getGameDataConfig")
    Call<Response<Map<String, Object>>> bpClientConfig();

    @POST("loadByToken")
    Call<Response<UserStatusBean>> getUserStatus(@Body RequestBody body);

    @POST("login")
    Call<Response<LoginBean>> login(@Body RequestBody body);

    @POST("realNameVerify")
    Call<Response<RealNameStatusBean>> submitRealName(@Body RequestBody body);

    @POST("getGuinYinResult")
    Call<Response<GuiyinResultBean>> getGuinYinResult(@Body RequestBody body);

    @POST("getWithdrawRecord")
    Call<Response<WithdrawHistoryBean>> getWithdrawHistory();

    @POST("withdraw")
    Call<Response<WithdrawBean>> withdraw(@Body RequestBody body);

    @POST("getCashLayerList")
    Call<Response<WithdrawInfoBean>> getCashLayerList();

    /**
     * Both storage methods post to storeMessage; saving sends a body, while reading sends none and
     * parses the reply as UserSyncData.
     */
    @POST("storeMessage")
    Call<Response<Object>> saveStorage(@Body RequestBody body);

    @POST("storeMessage")
    Call<Response<UserSyncData>> getStorage();

    @POST("queryAndReportReward")
    Call<Response<CommRewardBean>> queryAndReportReward(@Body RequestBody body);

    @POST("reportReward")
    Call<Response<CommRewardBean>> reportReward(@Body RequestBody body);

    /**
     * Unlike the other paths this one has several segments; Retrofit still resolves it against the
     * base URL.
     */
    @POST("api/user/cancel")
    Call<Response<Object>> userCancel();

}
