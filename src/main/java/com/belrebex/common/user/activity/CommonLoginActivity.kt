/*
 * Login screen that checks a phone number and password against the local greenDAO UserData table
 * instead of a server. initOperate takes the DAO from ThirdLibManager, and initData seeds one
 * account. login validates the input, waits 1.5 s to imitate a network call, then looks up the row
 * and compares the password hash. On success it stores the phone in SharedPreferences, posts
 * login_success on LiveDataBus, opens the main screen and finishes. A register_success event from
 * the register screen pre-fills the phone field.
 */
package com.belrebex.common.user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.crush.greendao.UserDataDao
import com.gyf.immersionbar.ImmersionBar
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr
import com.belrebex.common.R
import com.belrebex.common.base.BaseActivity
import com.belrebex.common.base.BaseWebActivity
import com.belrebex.common.data.UserData
import com.belrebex.common.manager.ThirdLibManager
import com.belrebex.common.param.SPKeys
import com.belrebex.common.util.ARouterUtil
import com.belrebex.common.util.DoubleUtils
import com.belrebex.common.util.KeyboardStateObserver
import com.belrebex.common.util.LiveDataBus
import com.belrebex.common.util.PasswordHash
import com.belrebex.common.util.SPUtils

import kotlinx.android.synthetic.main.activity_login.*

/**
 * @后台数据未接入，开发调试通道
 */
class CommonLoginActivity : BaseActivity(), View.OnClickListener {

    // Nullable, so every use goes through ?. and does nothing if the session gave no DAO.
    private var mDao: UserDataDao? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initOperate() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao

    }

    override fun initView() {
        // 透明状态栏
        ImmersionBar.with(this).transparentBar().init()
        // 隐私协议处理
        val spannableInfo = SpannableString("登录即同意《用户协议》和《隐私政策》")

        // In "登录即同意《用户协议》和《隐私政策》" indices 5 to 11 (end exclusive) cover 《用户协议》, which opens the
        // bundled agreement page. Indices 12 to 18 cover 《隐私政策》, which opens the policy URL.
        spannableInfo.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {

                val intent = Intent(this@CommonLoginActivity, BaseWebActivity::class.java)
                intent.putExtra("url", "file:///android_asset/user_agreement.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false  // 不显示下划线
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableInfo.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {

                val intent = Intent(this@CommonLoginActivity, BaseWebActivity::class.java)
                intent.putExtra("url", "https://privacy.example/doc/policy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false  // 不显示下划线
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvPolicy.text = spannableInfo
        // Without LinkMovementMethod the TextView does not dispatch touches to the ClickableSpans.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()

        btnRegister.setChangeAlphaWhenPress(true)

        // The bottom area is hidden while the soft keyboard is up, so it does not crowd the input
        // fields.
        KeyboardStateObserver.getKeyboardStateObserver(this)
            .setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardShow() {
                    clBottom.visibility = View.GONE
                }
                override fun onKeyboardHide() {
                    clBottom.visibility = View.VISIBLE
                }
            })
    }

    override fun initData() {
        // insertOrReplace keys on the phone id, so running this on every launch rewrites the same
        // seeded row instead of duplicating it. The password is stored only as its hash, which
        // login compares against.
        mDao?.insertOrReplace(UserData(13012345678, PasswordHash.hash("123456"), "VIP", "", 0, ""))
    }

    override fun setListener() {
        btnLogin.setOnClickListener {
            login()
        }

        ivPsd.setOnClickListener(this)

        tvRegister.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            ARouterUtil.toRegisterActivity()
        }
    }

    override fun initLiveDataBus() {
        // Bound to this activity's lifecycle. The registered user's id, which is the phone number,
        // is written into the phone field.
        LiveDataBus.get().with("register_success", UserData::class.java)
            .observe(this) { userData ->
                edtPhone.setText(userData.id.toString())
            }
    }

    /**
     * 登录
     */
    private fun login() {
        // Both checks run before the dialog, so empty or malformed input never reaches the delayed
        // lookup.
        if (!AppValidationMgr.isPhone(edtPhone.text.toString())) {
            AppToastMgr.shortToast(this, "请输入正确的手机号！")
            return
        }

        if (TextUtils.isEmpty(edtPassword.text.toString())) {
            AppToastMgr.shortToast(this, "密码不可以为空！")
            return
        }

        showDialogLoading()

        // 模拟网络耗时
        Handler().postDelayed({
            hideDialogLoading()
            // The text is read again after the delay, so the value looked up is whatever the field
            // holds when the callback runs.
            val phone = edtPhone.text.toString().toLong()
            // unique() gives null when no row has this id, which leads to the "not registered"
            // branch.
            val userData = mDao?.queryBuilder()
                ?.where(UserDataDao.Properties.Id.eq(phone))?.unique()
            if (userData == null) {
                AppToastMgr.shortToast(this, "该手机号未注册！")
                return@postDelayed
            }

            // Passwords are stored hashed, so the typed one is checked against that hash.
            if (!PasswordHash.matches(edtPassword.text.toString(), userData.password)) {
                AppToastMgr.shortToast(this, "密码错误，请重试！")
                return@postDelayed
            }

            AppToastMgr.shortToast(this, "登录成功")

            // 存下手机号，表示已登录
            SPUtils.put(this, SPKeys.getUserInfoKey(this), phone)
            // 登录成功 通知Activity
            LiveDataBus.get().with("login_success", Boolean::class.java)
                .postValue(true)
            // 登录成功后跳转到主页
            ARouterUtil.toMainActivity()
            // Finishing after starting the main screen removes the login screen from the back
            // stack.
            finish()
        }, 1500)
    }

    //是否显示密码
    private var showPassword = false

    // Toggles the password field between masked and visible and swaps the icon to match. It
    // refuses to toggle while the field is empty.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPsd -> {
                if (TextUtils.isEmpty(edtPassword.text)) {
                    AppToastMgr.shortToast(this, "请先输入密码！")
                    return
                }
                if (showPassword) {
                    edtPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivPsd.setImageResource(R.mipmap.hide_password)
                } else {
                    edtPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    ivPsd.setImageResource(R.mipmap.show_password)
                }
                showPassword = !showPassword
                // Changing inputType can move the cursor, so it is put back at the end of the
                // text.
                edtPassword.setSelection(edtPassword.text.length)
            }
        }
    }
}
