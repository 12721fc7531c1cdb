/*
 * Handles Retrofit responses whose body is a BaseModel envelope of code, msg and data. On code 200
 * the data is decoded through AndroidDes3Util.decode and passed to onSuccess. Every other outcome
 * goes to onFailed, and a 401 also opens the login screen. Subclasses implement onSuccess and may
 * override onFailed.
 */
package com.belrebex.config.net.base

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.belrebex.config.notes.login.NLoginActivity as LoginActivity
import com.belrebex.app.view.extend.toast
import com.belrebex.config.net.AndroidDes3Util
import java.io.IOException
import java.net.ConnectException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The 401 path starts LoginActivity from mActivity.
 */
abstract class BaseBack(var mActivity: Activity) : Callback<ResponseBody> {

    /**
     * The default shows code and message in a short toast, so subclasses that override it replace
     * that toast.
     */
    protected open fun onFailed(code: Int, msg: String?) {
        ToastUtils.showShort("code:$code msg:$msg")
    }

    abstract fun onSuccess(t: String)

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            val body = response.body()

            // 非成功响应没有 body
            if (body == null) {
                onFailed(response.code(), response.message())
                return
            }

            // The body is read once here and cannot be read again; an IOException while reading, or
            // a body that is not a BaseModel, is reported to onFailed below.
            val json = body.string()

            // Only IOException and JsonParseException are caught below, so anything thrown by
            // AndroidDes3Util.decode or by a subclass's onSuccess escapes this method.
            var model: BaseModel = Gson().fromJson(json, BaseModel::class.java)
            if (response.isSuccessful && json != null) {
                if (model.code == 200) {
                    onSuccess(AndroidDes3Util.decode(model.data))
                } else if (model.code == 401) {
                    onFailed(model.code, model.msg)
                    // After 401 the failure is reported first, then LoginActivity is started on
                    // top of mActivity.
                    intentToLoginActivity()
                } else if(model.code == 9527){
                    // With the default onFailed, code 9527 shows two toasts: the code-and-msg
                    // toast and then msg on its own.
                    onFailed(model.code, model.msg)

                    model.msg.toast()
                }
                else {
                    onFailed(model.code, model.msg)
                }
            } else {
                onFailed(response.code(), response.message())
            }
        } catch (e: IOException) {
            e.printStackTrace()
            onFailed(response.code(), e.message)
        } catch (e: JsonParseException) {
            onFailed(response.code(), e.message)
        }
    }

    /**
     * These codes are labels chosen on the client: a refused connection reports 403 and any other
     * non-HTTP error reports 405, even though no server returned them.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        if (t is ConnectException) {
            onFailed(403, t.message)
        } else if(t is HttpException) {

            onFailed(t.code(), t.message())
        } else {

            onFailed(405, t.message)
        }
    }

    /**
     * No intent flags are set, so each 401 stacks a new login screen on top of the current task.
     */
    private fun intentToLoginActivity(){
        val intent = Intent(mActivity, LoginActivity::class.java)
        mActivity.startActivity(intent)
    }

}
