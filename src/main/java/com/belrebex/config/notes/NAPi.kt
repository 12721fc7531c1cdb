package com.belrebex.config.notes

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The account and payment server. Each reply is {code, msg, data}; the token goes in the "token"
 * header, and code 401 means it is unknown or expired.
 */
interface NAPi {
    /** body {"code": WeChat authorization code}; data {token, userId}. */
    @POST("user/login")
    fun login(@Body body: RequestBody): Call<ResponseBody>

    /** data {userId, nickname, portrait, isVip ("1" for a member)}. */
    @GET("user/info")
    fun getUserInfo(@Header("token") token: String?): Call<ResponseBody>

    /**
     * Sends the token header. A reply with code 401 means the token is unknown or expired.
     */
    @POST("pay/single")
    fun userPaySingle(@Header("token") token: String?, @Body body: RequestBody): Call<ResponseBody>

    /**
     * Same token rule as pay/single: code 401 in the reply means the token is unknown or expired.
     */
    @POST("pay/member")
    fun userPayMember(@Header("token") token: String?, @Body body: RequestBody): Call<ResponseBody>

    /**
     * Sends no token header, like login.
     */
    @GET("member/type")
    fun getMemberType(): Call<ResponseBody>

    /** body {"transId": ...}; data {transStatus, transId, payChannel, exTransId}. */
    @POST("pay/syncTrans")
    fun paySyncTrans(@Header("token") token: String?, @Body body: RequestBody): Call<ResponseBody>

    /**
     * Needs the token header, as every pay call here does.
     */
    @GET("pay/list")
    fun userPayList(@Header("token") token: String?): Call<ResponseBody>
}
