/*
 * Runs the VIP purchase screen for one fixed-price plan paid through WeChat Pay. Tapping pay
 * without a stored token opens login; otherwise the agreement checkbox, whose state lives in its
 * view tag, decides whether payment starts at once or a PaymentDialog asks first. Payment posts an
 * order request to the pay server, parses the reply into WxPayInfo and hands it to EasyPay. On
 * success it marks the user as a member in SP and VIPUtils, posts an EventBus event and closes.
 * The agreement link opens a web page in WebViewActivity.
 */
package com.belrebex.config.notes.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.gson.Gson
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.xgr.wechatpay.wxpay.WXPayInfoImpli
import com.belrebex.app.R
import com.belrebex.app.activity.WebViewActivity
import com.belrebex.app.activity.base.BaseActivity
import com.belrebex.config.notes.login.NLoginActivity as LoginActivity
import com.belrebex.app.data.MsgEvent
import com.belrebex.app.databinding.ActivityVipNewBinding
import com.belrebex.app.view.AppInfoUtil
import com.belrebex.app.view.SP
import com.belrebex.app.view.SoundEffectManager
import com.belrebex.app.view.extend.toast
import com.belrebex.app.wxpay.APi
import com.belrebex.app.wxpay.WxPayInfo
import com.belrebex.config.Configs
import com.belrebex.config.notes.NConstant
import com.belrebex.config.util.VIPUtils


import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class VipDetailActivity2 : BaseActivity<ActivityVipNewBinding>(ActivityVipNewBinding::inflate) {
    val timestamp = System.currentTimeMillis().toString()
    private val SDK_PAY_FLAG = 1

    companion object {
        /**
         * Tag values stored on the checkbox view; the click handler and checkStates read the
         * agreement state from this tag, not from the image.
         */
        private const val CHECKED = "checked"
        private const val UNCHECK = "uncheck"
        private const val PAYMENT_WX = "PAYMENT_WX"
        private const val PAYMENT_ALIPAY = "PAYMENT_ALIPAY"
        private const val SINGLE = "2"
        private const val MEMBER = "1"

        // 会员用户协议
        private const val FILE = "《会员用户协议》"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
         * Application or a service.
         */
        fun launch(context: Context) {
            val intent = Intent(context, VipDetailActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Without the new-task flag this overload needs an Activity context to start the screen.
         */
        fun launch(context: Context, id: String) {
            val intent = Intent(context, VipDetailActivity2::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // The shown price is set here as a literal and must match the amount sent in payWx.
        binding.vipTopHy.tvPriceNumber1.text = "69"
        //微信支付
        binding.vipTopHy.rlAdd2.setOnClickListener {
            SoundEffectManager.playClick()
            // A null or empty token means the user is not logged in: login opens and this tap
            // ends, so the user must tap pay again afterwards.
            val mNToken = SP.mNToken
            if (mNToken.isNullOrEmpty()){
                startActivity(Intent(this,
                    LoginActivity::class.java))
                return@setOnClickListener
            }
            // checkStates shows the confirm dialog and returns false when unchecked, so payment
            // starts here only if the agreement was already accepted; otherwise the dialog's pay
            // button starts it.
            if (checkStates(PAYMENT_WX)) {
                goPayment(PAYMENT_WX)
            }
        }
        //选中改变
        binding.vipTopHy.checkbox.setOnClickListener {
            // Toggles between the two tags; any tag that is not UNCHECK, including one never set,
            // takes the else branch and becomes UNCHECK.
            if (binding.vipTopHy.checkbox.tag == UNCHECK) {
                binding.vipTopHy.checkbox.setImageResource(R.mipmap.login_checked)
                binding.vipTopHy.checkbox.tag = CHECKED
            } else {
                binding.vipTopHy.checkbox.setImageResource(org.devio.hi.ui.R.mipmap.login_uncheck)
                binding.vipTopHy.checkbox.tag = UNCHECK
            }
        }

        //客服
        binding.tvKf.setOnClickListener {
            SoundEffectManager.playClick()
        }
        //协议
        binding.vipTopHy.agree.setOnClickListener { agreementVip(this) }
    }

    /**
     * Copies the server-signed order fields into the SDK request; packageValue is the fixed value
     * the WeChat app-pay API expects.
     */
    private fun wxPay(data: WxPayInfo) {
        var payInfo = data.data

        val instance = WXPay.getInstance()
        val wxPayInfoImpli = WXPayInfoImpli()
        wxPayInfoImpli.timestamp = payInfo.timestamp
        wxPayInfoImpli.sign = payInfo.sign
        wxPayInfoImpli.prepayId = payInfo.prepayid
        wxPayInfoImpli.partnerid = payInfo.partnerid
        wxPayInfoImpli.appid = payInfo.appId
        wxPayInfoImpli.nonceStr = payInfo.noncestr
        wxPayInfoImpli.packageValue = "Sign=WXPay"

        // On success membership is recorded in SP and VIPUtils before the event is posted, so
        // listeners that react to it read the new state; failure and cancel only show a toast and
        // keep the screen open.
        EasyPay.pay(instance, this, wxPayInfoImpli, object : IPayCallback {
            override fun success() {
                toast("支付成功")
                SP.mMember = true
                VIPUtils.VIP = true
                EventBus.getDefault().post(MsgEvent("isMember_mine"))
                finish()
            }

            override fun failed(code: Int, msg: String?) {
                toast("支付失败" + code + msg)
            }

            override fun cancel() {
                toast("支付取消")
            }
        })
    }


    /**
     * Example: tag UNCHECK shows the dialog and returns false; tag CHECKED returns true and shows
     * nothing.
     */
    private fun checkStates(payment: String): Boolean {
        // 未勾选协议时先弹出确认弹窗
        if (binding.vipTopHy.checkbox.tag == UNCHECK) {
            showAgree(payment)
        }
        return binding.vipTopHy.checkbox.tag == CHECKED
    }

    private fun showAgree(payment: String) {
        val dialog = PaymentDialog()
        // Reading the agreement only opens it; the dialog still closes and no payment starts.
        dialog.agreeClick = {
            agreementVip(this)
        }
        // Tapping pay in the dialog counts as accepting: the checkbox becomes CHECKED so later
        // taps pay directly, then the chosen payment starts.
        dialog.payClick = {
            setCheckState(true)
            when (payment) {
                PAYMENT_WX -> {
                    goPayment(PAYMENT_WX)
                }
                PAYMENT_ALIPAY -> {
                    goPayment(PAYMENT_ALIPAY)
                }
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * 设置check状态
     */
    private fun setCheckState(isTrue: Boolean) {
        if (isTrue) {
            binding.vipTopHy.checkbox.setImageResource(R.mipmap.login_checked)
            binding.vipTopHy.checkbox.tag = CHECKED
        } else {
            binding.vipTopHy.checkbox.setImageResource(org.devio.hi.ui.R.mipmap.login_uncheck)
            binding.vipTopHy.checkbox.tag = UNCHECK
        }
    }

    private fun goPayment(payment: String) {
        payWx()
    }

    private fun payWx() {
        val versionName = AppInfoUtil.getVersionName(this)
        // A new Retrofit client is built for each request; with no converter factory the reply
        // arrives as a raw ResponseBody and is parsed with Gson by hand.
        val retrofit = Retrofit.Builder()
            .baseUrl(NConstant.PayUrl)
            .build()

        val api = retrofit.create(APi::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["appid"] = "YOUR_WECHAT_APP_ID"
        params["vipName"] = "piano_"
        // The user id and version name are asserted non-null; a null in either throws here before
        // any request is sent.
        params["userId"] = SP.mUserId!!
        params["amount"] = "69"
        params["appName"] = "piano"
        params["appChannel"] = "android"
        params["appVersionName"] = versionName!!
        params["payIno"] = "piano_"+ Configs.channel
        val mNToken = SP.mNToken

        // The token goes in as the first argument and the parameters as a UTF-8 JSON body.
        api.payWx(mNToken, Gson().toJson(params)
            .toRequestBody(contentType = "application/json;charset=utf-8".toMediaType()))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Any exception while reading or parsing the body, such as a null body on an
                    // HTTP error status, or thrown from wxPay, is caught and shown as a payment
                    // failure.
                    try {
                        val string = response.body()!!.string()
                        val json = Gson().fromJson(string, WxPayInfo::class.java)
                        Log.e("data:::", "data$string")
                        wxPay(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("支付失败")
                    }
                }

                // Network or request failures end with a toast; no retry is made.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    toast("支付失败")
                }
            })
    }

    /**
     * 会员协议
     */
    private fun agreementVip(activity: Activity) {
        val vip = "https://docs.qq.com/doc/VIP_AGREEMENT_DOC"

        // WebViewActivity receives the address under the "URL" key.
        val bundle = Bundle()
        bundle.putString("URL", vip)
        WebViewActivity.actionStart(activity, bundle)
    }
}
