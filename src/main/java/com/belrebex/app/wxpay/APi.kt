package com.belrebex.app.wxpay

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The WeChat Pay order call: the reply's data (WxPayInfo) holds the prepay fields for WeChat Pay.
 */
interface APi {
    /**
     * The token goes in a "token" header. A null token drops the header.
     */
    @POST("pay/wx")
    fun payWx(@Header("token") token: String?, @Body body: RequestBody): Call<ResponseBody>
}
