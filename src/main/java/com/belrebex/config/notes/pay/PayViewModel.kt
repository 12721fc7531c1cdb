/*
 * The view model sends payment and membership requests to a REST backend and hands the parsed
 * results to the UI through LiveData. Each request method builds its own Retrofit service on
 * NConstant.XyUrl and enqueues one call, sending SP.mNToken and, where the caller supplies a
 * string map, a JSON body. The callback reads the raw body as JSON with "code" and "msg": 401
 * opens NLoginActivity, 500 shows msg as a toast, and 200 converts "data" with Gson and posts it.
 * The methods share only the LiveData fields and need no call order.
 */
package com.belrebex.config.notes.pay

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belrebex.app.view.SP
import com.belrebex.app.view.extend.loge
import com.belrebex.app.view.extend.toast
import com.belrebex.config.notes.NAPi
import com.belrebex.config.notes.NConstant
import com.belrebex.config.notes.bean.PayMemberResult
import com.belrebex.config.notes.login.NLoginActivity
import java.util.ArrayList
import me.simple.ktx.isNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PayViewModel : ViewModel() {
    /**
     * Each field is set only by its own request method, with postValue and only on code 200. On
     * any other outcome observers get no new value, so a screen waiting on one of these sees
     * nothing happen.
     */
    val mPaySingleResult = MutableLiveData<PaySingleResult>()
    val mPayMemberResult = MutableLiveData<PayMemberResult>()
    val mMemberTypeResult = MutableLiveData<List<MemberTypeResult>>()
    val mSyncTransResult = MutableLiveData<SyncTransResult>()

    /**
     * Logs the raw json, then acts on code the same way the request callbacks below do, and
     * returns code unchanged in every case. For example, {"code":401,"msg":"x"} starts the login
     * screen and returns 401. A body without "msg" or "code" throws JSONException to the caller.
     */
    fun checkCode(mContext: Context, json: String, jsonObject: JSONObject, s: String): Int {
        Log.e("s",json)
        val msg = jsonObject.getString("msg")
        val code = jsonObject.getInt("code")
        if (code == 401){
            val intent = Intent(mContext, NLoginActivity::class.java)
            mContext.startActivity(intent)
            return code
        }
        if (code == 500){
            toast(msg)
            return code
        }
        return code
    }


    /**
     * The params map is serialised as a flat JSON object. For example, mapOf("a" to "1") is sent
     * as {"a":"1"}.
     */
    fun paySingle(mContext:Context,params: Map<String, String>) {
        // A new Retrofit instance and service are built on every call. No converter is added, so
        // responses stay as ResponseBody and are parsed by hand.
        val service = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)
        val body = Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType())

        service.userPaySingle(SP.mNToken,body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    // The body is null when the HTTP status is not 2xx, so this throws a
                    // NullPointerException; that, a JSONException from the parsing and an
                    // IOException are all caught below and only printed.
                    val s = response.body()!!.string()
                    loge("json:" + s)
                    val jsonObject = JSONObject(s)
                    // msg is read before code, so a response that lacks "msg" throws here and is
                    // dropped by the catch, even when its code is 200.
                    val msg = jsonObject.getString("msg")
                    val code = jsonObject.getInt("code")
                    if (code == 401){
                        val intent = Intent(mContext, NLoginActivity::class.java)
                        mContext.startActivity(intent)
                        return
                    }
                    if (code == 500){
                        toast(msg)
                        return
                    }
                    // Codes other than 200, 401 and 500 fall through with no toast, navigation or
                    // LiveData update.
                    if (code == 200) {
                        // getJSONObject throws when "data" is missing, is JSON null, or is an
                        // array. The catch then swallows the exception and nothing is posted.
                        val data = jsonObject.getJSONObject("data")
                        loge("DATA1:" + data)
                        // Gson fills PaySingleResult fields by name. Keys missing from data leave
                        // their fields at Gson's defaults instead of failing.
                        val singleResult = Gson().fromJson<PaySingleResult>(data.toString(), PaySingleResult::class.java)
                        mPaySingleResult.postValue(singleResult)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure, like an unparseable or non-2xx response, only reaches the log; the
            // caller gets no toast and no LiveData update.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("getNotesDataList:", t.toString())
            }
        })
    }

    /**
     * Same request and response flow as paySingle, but the result goes to mPayMemberResult.
     */
    fun userPayMember(mContext:Context ,params: Map<String, String>){
        val service = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)
        val body = Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType())
        service.userPayMember(SP.mNToken,body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    val s = response.body()!!.string()
                    loge("userPayMember:" + s)
                    val jsonObject = JSONObject(s)
                    val msg = jsonObject.getString("msg")
                    val code = jsonObject.getInt("code")
                    if (code == 401){
                        val intent = Intent(mContext, NLoginActivity::class.java)
                        mContext.startActivity(intent)
                        return
                    }
                    if (code == 500){
                        toast(msg)
                        return
                    }
                    if (code == 200) {
                        val data = jsonObject.getJSONObject("data")
                        // This extra check runs after getJSONObject has already succeeded. When
                        // isNull reports data as null, the method returns before logging or
                        // posting.
                        if (isNull(data)) return
                        loge("DATA1:" + data)
                        val payResult =
                            Gson().fromJson<PayMemberResult>(data.toString(), PayMemberResult::class.java)
                        mPayMemberResult.postValue(payResult)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // As in paySingle, a transport failure is only logged under the same tag.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("getNotesDataList:", t.toString())
            }
        })
    }

    /**
     * Sends neither the token nor a body. mContext is used only to open the login screen on 401.
     */
    fun getMemberType( mContext:Context){
        val service = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)
        service.getMemberType().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    val s = response.body()!!.string()
                    val jsonObject = JSONObject(s)
                    val msg = jsonObject.getString("msg")
                    val code = jsonObject.getInt("code")
                    if (code == 401){
                        val intent = Intent(mContext, NLoginActivity::class.java)
                        mContext.startActivity(intent)
                        return
                    }
                    if (code == 500){
                        toast(msg)
                        return
                    }
                    if (code == 200) {
                        // Here "data" must be a JSON array. An object or a missing key throws and
                        // is swallowed below.
                        val data = jsonObject.getJSONArray("data")
                        // The TypeToken keeps the element type, which erasure would otherwise
                        // drop, so Gson builds MemberTypeResult objects and not generic maps. For
                        // example, a two-element array posts a list of size two.
                        val memberTypes = Gson().fromJson<List<MemberTypeResult>>(
                            data.toString(),
                            object : TypeToken<ArrayList<MemberTypeResult>>() {

                            }.type
                        )
                        mMemberTypeResult.postValue(memberTypes)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("getNotesDataList:", t.toString())
            }
        })
    }

    /**
     * Same flow as paySingle, but the result goes to mSyncTransResult. The request body is built
     * from the caller's map in the same way.
     */
    fun paySyncTrans(mContext:Context ,params: Map<String, String>){
        val service = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)
        val body = Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType())
        service.paySyncTrans(SP.mNToken,body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    val s = response.body()!!.string()
                    loge("同步支付状态：" + s)
                    val jsonObject = JSONObject(s)
                    // code is read before msg here, but both keys are still required. Without msg,
                    // even a 200 response is dropped by the catch.
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("msg")

                    if (code == 401){
                        val intent = Intent(mContext, NLoginActivity::class.java)
                        mContext.startActivity(intent)
                        return
                    }
                    if (code == 500){
                        toast(msg)
                        return
                    }
                    if (code == 200) {
                        val data = jsonObject.getJSONObject("data")
                        val syncTransResult = Gson().fromJson<SyncTransResult>(data.toString(), SyncTransResult::class.java)
                        // The success log is written only after Gson has parsed data. If parsing
                        // throws, only the earlier raw-body log appears.
                        loge("同步支付状态成功：" + s)
                        mSyncTransResult.postValue(syncTransResult)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("getNotesDataList:", t.toString())
            }
        })
    }

    /**
     * Sends only the token. The callback handles 401 and 500 like the other methods, but on 200 it
     * only logs the body. No LiveData is updated and nothing is returned to the caller.
     */
    fun getUserPayList(mContext:Context){
        val service = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)
        service.userPayList(SP.mNToken).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    val s = response.body()!!.string()
                    // The body is parsed before it is logged. A body that is not valid JSON
                    // therefore throws before the log call and only reaches printStackTrace.
                    val jsonObject = JSONObject(s)

                    loge("我的订单：" + s)
                    val msg = jsonObject.getString("msg")
                    val code = jsonObject.getInt("code")
                    if (code == 401){
                        val intent = Intent(mContext, NLoginActivity::class.java)
                        mContext.startActivity(intent)
                        return
                    }
                    if (code == 500){
                        toast(msg)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Transport failures are logged under the same tag that the other request methods use.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("getNotesDataList:", t.toString())
            }
        })
    }
}
