/*
 * Shows a login screen where the user must tick an agreement checkbox before starting a WeChat
 * login. A tap leads to WechatLoginUtils.login, then postLogin sends the returned code to
 * NAPi.login. On code 200 the token is saved in SP, an isMember_mine event is posted and
 * getUserInfo fetches the profile. getUserInfo stores the user id, info and member flag, then
 * finishes the activity. isLoggingIn and isPostingLogin guard against repeated attempts and are
 * cleared by callbacks or by 5-second timers from HandlerAction.postDelayed.
 */
package com.belrebex.config.notes.login

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.chockqiu.login.wechat.WechatLoginUtils
import com.google.gson.Gson
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.utils.Log
import com.belrebex.app.R
import com.belrebex.app.activity.base.BaseActivity
import com.belrebex.app.data.MsgEvent
import com.belrebex.app.databinding.ActivityNotesLoginKtBinding
import com.belrebex.app.info.UserInfo
import com.belrebex.app.info.WxUserInfo
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager
import com.belrebex.app.view.action.HandlerAction
import com.belrebex.app.view.extend.loge
import com.belrebex.app.view.extend.setGone
import com.belrebex.app.view.extend.setVisible
import com.belrebex.app.view.extend.toast
import com.belrebex.config.ConstantMethod
import com.belrebex.config.notes.NAPi
import com.belrebex.config.notes.NConstant
import me.simple.ktx.isNotNull
import me.simple.ktx.isNotNullAndEmpty
import me.simple.ktx.isNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

class NLoginActivity : BaseActivity<ActivityNotesLoginKtBinding>
    (ActivityNotesLoginKtBinding::inflate), HandlerAction {
    /**
     * Cleared by the WeChat failure callback, by either outcome of the postLogin request, or by
     * the 5 s timer.
     */
    var isLoggingIn = false
    companion object{
        /**
         * These two strings are the only values written to the checkbox tag, which holds the
         * agreement state.
         */
        private const val CHECKED= "checked"
        private const val UNCHECK = "uncheck"
        private const val TEXT = "我已阅读并同意小决定转盘喵的《用户协议》《隐私政策》"
        private const val FILE = "《用户协议》"
        private const val YISI = "《隐私政策》"

        var api: IWXAPI? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            finish()
        }

        // Registration has to happen before isWxAppInstalled and login are called on the same
        // singleton. tvWxApp is a hint that is shown only when WeChat is missing.
        WechatLoginUtils.getInstance().registerApp(this,"YOUR_WECHAT_APP_ID")
        if (!WechatLoginUtils.getInstance().isWxAppInstalled()){
            binding.tvWxApp.setVisible()
        }else{
            binding.tvWxApp.setGone()
        }
        binding.phone.setOnClickListener {
            SoundEffectManager.playClick()
            //微信登录
            if (!checkStatus()) return@setOnClickListener
            // isLoggingIn allows one WeChat login attempt at a time. The timer below clears it
            // after 5 s on every tap, even if no login was started, so a stuck attempt cannot
            // block the button.
            if (!isLoggingIn) {
                isLoggingIn = true
                WechatLoginUtils.getInstance().login(object :
                    WechatLoginUtils.ResultCallback() {
                    override fun onSuccess(code: String) {
                        // isPostingLogin blocks a second upload if onSuccess fires again; it clears
                        // when the request finishes or after 5 s, whichever comes first.
                        if (!isPostingLogin) {
                            isPostingLogin = true
                            postLogin(code)
                            Log.e("微信登录上报成功", "code$code")
                        }
                        postDelayed({
                            if (isPostingLogin) isPostingLogin = false
                        }, 5000L)
                    }
                    // Clearing the flag lets the next tap start a new attempt immediately instead
                    // of waiting for the timer.
                    override fun onFailed(errorCode: Int) {
                        isLoggingIn = false
                        errorCode.toString()
                    }
                })
            }
            // This timer is posted only when checkStatus passed, because the early return above
            // skips it.
            postDelayed({
                if (isLoggingIn) isLoggingIn = false
            }, 5000L)
        }
        binding.checkbox.setOnClickListener {
            // The checkbox state lives in the view tag. checkStatus treats only CHECKED as agreed,
            // so a null tag counts as not agreed yet shows no toast, and the first tap then
            // switches to UNCHECK.
            if (binding.checkbox.tag == UNCHECK){
                binding.checkbox.setImageResource(R.mipmap.login_checked)
                binding.checkbox.tag = CHECKED
            }else{
                binding.checkbox.setImageResource(org.devio.hi.ui.R.mipmap.login_uncheck)
                binding.checkbox.tag = UNCHECK
            }
        }
        val agree = binding.agree
        val string = SpannableString(TEXT)
        // TEXT has 14 characters before FILE, so i is 14 and the span covers 14 to 20, which is
        // the six characters of 《用户协议》. The same +6 fits YISI, which starts at 20 and ends at 26.
        var i = TEXT.indexOf(FILE)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ConstantMethod.agreement(this@NLoginActivity)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#59AFFF")
                ds.isUnderlineText = false
            }
        }, i,i+6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        i = TEXT.indexOf(YISI)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ConstantMethod.privacy(this@NLoginActivity)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#59AFFF")
                ds.isUnderlineText = false
            }
        }, i,i+6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        agree.text = string

        // ClickableSpan.onClick only fires with LinkMovementMethod set, and the transparent
        // highlight hides the tap background on the links.
        binding.agree.movementMethod = LinkMovementMethod.getInstance()
        binding.agree.highlightColor = Color.TRANSPARENT
    }

    /**检查是否已同意协议 **/
    private fun checkStatus(): Boolean {
        if (binding.checkbox.tag == UNCHECK){
            Toast.makeText(this,"请阅读《用户协议》",Toast.LENGTH_LONG).show()
        }
        return binding.checkbox.tag == CHECKED//同意
    }

    var isPostingLogin = false
    val timestamp = System.currentTimeMillis().toString()
    internal fun postLogin(code: String) {
        // Returns early when the same code was already sent. In that case isLoggingIn and
        // isPostingLogin stay set until their 5 s timers clear them.
        val wxCode = SP.mWXcode
        if (wxCode.isNotNullAndEmpty() && code == wxCode) {
            return
        }
        // The code is saved before the request runs, so if this request fails, a later call with
        // the same code still returns early.
        SP.mWXcode = code

        // A new Retrofit instance is built for each call and has no converter, so responses arrive
        // as raw ResponseBody.
        val pi = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)

        var map: MutableMap<String, String> = HashMap()
        map["code"] = code
        // The request body is a one-key JSON object, for example {"code":"abc"}.
        val toJson = Gson().toJson(map)
        val requestBody: RequestBody = toJson.toRequestBody("application/json;charset=utf-8".toMediaType())
        pi.login(requestBody).enqueue(object : Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both flags are cleared as soon as any response arrives, before parsing, so a
                // parse error does not leave the button blocked.
                isLoggingIn = false
                isPostingLogin = false

                // response is never null here, so this check does not cover a missing body;
                // body()!! throws on non-2xx responses, and that is caught and shown below.
                if (response.isNotNull()) {
                    try {
                        //获取 body里的数据
                        var s = response.body()!!.string()
                        val jsonObject = JSONObject(s)
                        // getString and getInt throw JSONException when msg or code is missing;
                        // the catch below turns that into a long toast.
                        val msg = jsonObject.getString("msg")
                        val code = jsonObject.getInt("code")
                        // A 401 ends silently and 500 shows the server message. Only 200 stores the
                        // token, posts the isMember_mine event and fetches the user, which closes the
                        // screen; other codes do nothing.
                        if (code == 401) {
                            //登录失败
                            return
                        }
                        if (code == 500) {
                            msg.toast()
                            return
                        }
                        if (code == 200) {
                            //登录成功
                            val wxUserInfo = Gson().fromJson(s, WxUserInfo::class.java)
                            // The token is stored first and then read back with !! for
                            // getUserInfo. A null token from the server therefore throws, which
                            // the catch below reports.
                            SP.mNToken = wxUserInfo.data.token
                            Log.e("postLogin：", s)
                            // The event is posted before getUserInfo has finished, so subscribers
                            // run while SP.mUserId, mUserInfo and mMember still hold their earlier
                            // values.
                            EventBus.getDefault().post(MsgEvent("isMember_mine"))
                            getUserInfo(SP.mNToken!!)
                        }
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                        ToastUtils.showLongToast(this@NLoginActivity,e.toString())
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Timber.tag("postLogin：").e(t.toString())
                isLoggingIn = false
                isPostingLogin = false
            }

        })
    }

    /**
     * token	headers	是	string	头部传token
     * **/
    private fun getUserInfo(token: String) {
        // The token is passed straight to NAPi.getUserInfo, which sends it as a header as the
        // comment above describes.
        val pi = Retrofit.Builder()
            .baseUrl(NConstant.XyUrl)
            .build()
            .create(NAPi::class.java)

        pi.getUserInfo(token).enqueue(object : Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    //获取 body里的数据
                    var s = response.body()!!.string()
                    val toSelectData = Gson().fromJson(s, UserInfo::class.java)

                    // data and userId are read without null checks, so a response without data
                    // throws; that is caught and logged below.
                    SP.mUserId = toSelectData.data.userId
                    SP.mUserInfo = toSelectData.data.run { UserInfo(nickname, portrait, userId) }
                    //false 未开通   true：已开通
                    if (toSelectData.data.isVip.isNull()){
                        SP.mMember = false
                    }else{
                        SP.mMember = toSelectData.data.isVip == "1"
                    }

                    // The screen closes only after the profile is saved, so any failure in parsing
                    // leaves it open with the token already stored. The log lines below still run
                    // after finish().
                    finish()

                    ("getUserInfo：$s").loge()
                    ("getUserInfo：$toSelectData").loge()
                    ("getUserInfo_mUserId:${toSelectData.data.userId}").loge()
                    ("getUserInfo：isMember：${toSelectData.data.isVip}").loge()
                } catch (e: Exception) {
                    Timber.tag("getUserInfo：").e(e.toString())
                    e.printStackTrace()
                }
            }

            // A network failure is only logged. The saved token remains, and the screen stays
            // open.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Timber.tag("getUserInfo：").e(t.toString())
            }

        })
    }
}
