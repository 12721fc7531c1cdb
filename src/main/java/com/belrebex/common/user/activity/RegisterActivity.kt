/*
 * Runs a phone-number registration screen whose accounts are stored in the local database. The
 * user requests a code, passes a human check in a web view, fills in the form and registers.
 * initOperate obtains the DAO that both getCode and register query, and initView wires the
 * agreement links and loads the check page into mWebView. getCode generates a six-digit code into
 * the shared code field and starts a 60-second countdown on btnGetCode; register later compares
 * the typed code against that field. The page reports back through VaptchaInterface, which updates
 * isVerify and btnVerify on the UI thread.
 */
package com.belrebex.common.user.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.SystemClock
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.crush.greendao.UserDataDao
import com.gyf.immersionbar.ImmersionBar
import com.jingewenku.abrahamcaijin.commonutil.AppKeyBoardMgr
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr
import com.belrebex.common.R
import com.belrebex.common.base.BaseActivity
import com.belrebex.common.base.BaseWebActivity
import com.belrebex.common.data.UserData
import com.belrebex.common.manager.ThirdLibManager
import com.belrebex.common.util.LiveDataBus
import com.belrebex.common.util.PasswordHash
import kotlinx.android.synthetic.main.activity_register.*
import org.json.JSONException
import org.json.JSONObject

/**
 * 注册页
 */
class RegisterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Last code produced by getCode and compared in register; it keeps its value until getCode
     * succeeds again.
     */
    private var code = "-1"
    /**
     * Set only by the pass signal; once true, btnVerify no longer reopens the web view.
     */
    private var isVerify = false
    /**
     * True while the password is shown as plain text; toggled by ivPsd.
     */
    private var showPassword = false

    /**
     * Values the check page sends in the "signal" field passed to VaptchaInterface.signal; any
     * other value is ignored.
     */
    private val PASS: String = "pass"//人机验证成功信号
    private val CANCEL: String = "cancel"//人机验证取消信号

    /**
     * Obtained in initOperate and queried by phone number in both getCode and register.
     */
    private var mDao: UserDataDao? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initOperate() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao
    }

    override fun initView() {
        ImmersionBar.with(this).transparentBar().init()
        btnGetCode.text = "获取验证码"
        val spannableInfo = SpannableString("注册即同意《用户协议》和《隐私政策》")
        // Span ranges are character offsets into the sentence with an exclusive end: 5 to 11
        // covers the first bracketed title including its brackets, and 12 to 18 covers the second.
        // Changing the text means recomputing both.
        spannableInfo.setSpan(object : ClickableSpan() {
            // Overrides the default link styling with red text and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // BaseWebActivity receives the page to show through the "url" extra.
                val mIntent = Intent(this@RegisterActivity, BaseWebActivity::class.java)
                mIntent.putExtra("url", "file:///android_asset/user_agreement.html")
                startActivity(mIntent)
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableInfo.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val mIntent = Intent(this@RegisterActivity, BaseWebActivity::class.java)
                mIntent.putExtra("url", "https://docs.example/doc/privacy-policy")
                startActivity(mIntent)
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPolicy.text = spannableInfo
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // Loads the check page now so it is ready when btnVerify makes the web view visible.
        setVaptcha()
        btnRegister.setChangeAlphaWhenPress(true)
    }

    override fun setListener() {
        tvBack.setOnClickListener { finish() }
        btnRegister.setOnClickListener(this)
        btnGetCode.setOnClickListener(this)
        btnVerify.setOnClickListener(this)
        ivPsd.setOnClickListener(this)
        // The tag holds a deadline in elapsed seconds, set by startCode. Each tick shows the
        // seconds left; for example, a deadline of 1060 at elapsed second 1015 shows (45). At zero
        // or below, the chronometer stops and the button is enabled again.
        btnGetCode.setOnChronometerTickListener {
            val time = it.tag as Long - SystemClock.elapsedRealtime() / 1000
            if (time > 0) {
                it.text = "($time)重新获取"
            } else {
                it.text = "重新获取"
                it.stop()
                it.isEnabled = true
            }
        }
    }

    override fun initData() {
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows a toast and returns:
     * agreement box, phone format, empty name, empty password, password length, then code match.
     * Only after all of them pass does the delayed block touch the database.
     */
    private fun register() {
        if (!ivChoose.isChecked) {
            AppToastMgr.shortToast(this, "请同意《小决定转盘喵-用户协议》和《小决定转盘喵-隐私政策》！")
            return
        }
        if (!AppValidationMgr.isPhone(edtPhone.text.toString())) {
            AppToastMgr.shortToast(this, "请输入正确的手机号！")
            return
        }
        if (TextUtils.isEmpty(edtName.text.toString())) {
            AppToastMgr.shortToast(this, "用户名不可以为空！")
            return
        }
        if (TextUtils.isEmpty(edtPassword.text.toString())) {
            AppToastMgr.shortToast(this, "密码不可以为空！")
            return
        }
        // Rejects lengths under six; exactly six characters passes.
        if (edtPassword.text.length < 6) {
            AppToastMgr.shortToast(this, "请输入大于六位数的密码！")
            return
        }
        if (edtCode.text.toString() != code) {
            AppToastMgr.shortToast(this, "请输入正确的验证码！")
            return
        }
        showDialogLoading()
        // Handler() binds to the calling thread's looper (the UI thread here), so after 1.5 s the
        // lookup, insert and finish() all run there.
        Handler().postDelayed({
            hideDialogLoading()
            // The phone number, parsed to Long, becomes the record's Id, so a duplicate check is a
            // lookup by primary key.
            val id = edtPhone.text.toString().toLong()
            val first = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(id))?.unique()
            if (first != null) {
                AppToastMgr.shortToast(this@RegisterActivity, "该手机号已注册！")
                return@postDelayed
            } else {
                // The record receives the result of PasswordHash.hash rather than the typed text.
                val password = PasswordHash.hash(edtPassword.text.toString())
                val userData = UserData(id, password, edtName.text.toString(), "", 0,"")
                mDao?.insertOrReplace(userData)
                // Posts the new user on the "register_success" key so observers of that key
                // receive it.
                LiveDataBus.get().with("register_success", UserData::class.java).postValue(userData)
                AppToastMgr.shortToast(this@RegisterActivity, "注册成功")
                finish()
            }
        }, 1500)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGetCode -> {
                // A code is requested only for a valid phone number, and the keyboard is hidden
                // before the loading dialog appears.
                if (!AppValidationMgr.isPhone(edtPhone.text.toString())) {
                    AppToastMgr.shortToast(this, "请输入正确的手机号！")
                    return
                }
                AppKeyBoardMgr.hideInputMethod(this)
                getCode()
            }
            R.id.btnRegister -> {
                register()
            }
            R.id.ivPsd -> {
                if (TextUtils.isEmpty(edtPassword.text)) {
                    AppToastMgr.shortToast(this, "请先输入密码！")
                    return
                }
                // When showPassword is true the text is visible, so this branch masks it; the flag
                // is flipped after the branch.
                if (showPassword) {
                    edtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivPsd.setImageResource(R.mipmap.hide_password)
                } else {
                    edtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    ivPsd.setImageResource(R.mipmap.show_password)
                }
                showPassword = !showPassword
                // Puts the cursor back at the end of the text after the input type changes.
                edtPassword.setSelection(edtPassword.text.length)
            }
            R.id.btnVerify -> {
                // After a pass the button does nothing; after a cancel it can reopen the page.
                if (isVerify) return
                mWebView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Repeats register's duplicate-phone lookup before generating a code, so a stored number never
     * starts the countdown.
     */
    private fun getCode() {
        showDialogLoading()
        Handler().postDelayed({
            hideDialogLoading()
            val id = edtPhone.text.toString().toLong()
            val first = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(id))?.unique()
            if (first != null) {
                AppToastMgr.shortToast(this@RegisterActivity, "该手机号已注册！")
                return@postDelayed
            }
            // Math.random() is in [0,1), so (r*9+1)*100000 falls in [100000, 1000000) and toInt
            // always gives six digits; for example, r=0.5 gives 550000.
            code = "" + (((Math.random() * 9 + 1) * 100000).toInt())
            startCode()
            AppToastMgr.shortToast(this@RegisterActivity, "验证获取成功！")
            edtCode.setText(code)
        }, 1500)
    }

    private fun startCode() {
        // The tag must stay a Long because the tick listener casts it back with as Long. The
        // button stays disabled until that listener sees the deadline pass.
        btnGetCode.tag = SystemClock.elapsedRealtime() / 1000 + 60
        btnGetCode.text = "(60)重新获取"
        btnGetCode.start()
        btnGetCode.isEnabled = false
        // Requests that the soft keyboard stay visible for this window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Sets up mWebView to host the check page: transparent background, software rendering, no
     * cache, and navigation kept inside the same view.
     */
    private fun setVaptcha() {
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView.setWebViewClient(object : WebViewClient() {
            // Loading the URL here and returning true keeps every navigation inside this WebView
            // instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url.toString())
                return true
            }
        })
        mWebView.settings.javaScriptEnabled = true
        // Page script reaches VaptchaInterface under the name vaptchaInterface.
        mWebView.addJavascriptInterface(VaptchaInterface(), "vaptchaInterface")
        mWebView.loadUrl("https://v.vaptcha.com/app/android.html?vid=YOUR_VAPTCHA_VID&scene=0&lang=zh-CN&offline_server=https://www.vaptchadowntime.com/dometime")
    }

    /**
     * Vaptcha 人机验证 JS 接口对象
     */
    inner class VaptchaInterface {
        /**
         * Called by page script with a JSON string that holds a "signal" field. These calls do not
         * arrive on the UI thread, so every view change is wrapped in runOnUiThread.
         */
        @JavascriptInterface
        fun signal(json: String) {
            try {
                val jsonObject = JSONObject(json)
                // getString throws JSONException when the key is missing or the JSON is malformed;
                // the catch below only logs it, and no view changes.
                val signal = jsonObject.getString("signal")
                if (PASS == signal) {
                    runOnUiThread {
                        AppToastMgr.shortToast(this@RegisterActivity, "验证通过")
                        mWebView.visibility = View.GONE
                        btnVerify.text = "验证通过"
                        isVerify = true
                        btnVerify.setBackgroundColor(ContextCompat.getColor(this@RegisterActivity, R.color.verify_success))
                        btnVerify.setStrokeColors(ColorStateList.valueOf(ContextCompat.getColor(this@RegisterActivity, R.color.verify_success)))
                    }
                } else if (CANCEL == signal) {
                    // A cancel hides the page but leaves isVerify false, so btnVerify can reopen
                    // the page.
                    runOnUiThread {
                        AppToastMgr.shortToast(this@RegisterActivity, "验证取消")
                        mWebView.visibility = View.GONE
                        btnVerify.text = "验证失败"
                        btnVerify.setBackgroundColor(ContextCompat.getColor(this@RegisterActivity, R.color.verify_fail))
                        btnVerify.setStrokeColors(ColorStateList.valueOf(ContextCompat.getColor(this@RegisterActivity, R.color.verify_fail)))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
