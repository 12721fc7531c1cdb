/*
 * Splash screen that shows the app version, spins a decorative ring without end, and holds the
 * user until a stored privacy-consent flag is found or given. With consent, whether already stored
 * or just given in PrivacyDialog, it plays the logo and text entrance animations, schedules a jump
 * to MainActivity after SPLASH_DISPLAY_TIME and initializes analytics. Declining the dialog
 * finishes the activity, so the app cannot be entered. Views are looked up only after
 * setContentView, and analytics start only on the consent path.
 */
package belrebex

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.umeng.commonsdk.UMConfigure
import com.belrebex.app.R
import com.belrebex.app.lly.MainActivity
import com.belrebex.common.param.SPKeys
import com.belrebex.common.util.SPUtils
import com.belrebex.config.Configs
import com.belrebex.config.PrivacyDialog

/**
 * 开屏页
 */
class SplashActivity : AppCompatActivity() {
    // 控件
    private var ivCircleDecoration: ImageView? = null
    /**
     * Assigned in initView and dereferenced with !! in setVersionInfo, so initView must run first.
     */
    private var tvVersionName: TextView? = null
    
    // 常量
    companion object {
        /**
         * The jump fires 1400 ms after scheduling, just after the last entrance animation ends
         * (500 ms delay + 800 ms = 1300 ms).
         */
        private const val SPLASH_DISPLAY_TIME = 1400 // 开屏显示时间（毫秒）
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        
        // Must follow setContentView and precede setVersionInfo, which relies on tvVersionName
        // being found here.
        initView()
        setVersionInfo()
        // The ring animation already runs before this check, so it spins while the privacy dialog
        // is open.
        checkPrivacyAgreement()
    }
    
    /**
     * 初始化视图
     */
    private fun initView() {
        ivCircleDecoration = findViewById(R.id.iv_circle_decoration)
        tvVersionName = findViewById(org.devio.hi.ui.R.id.tvVersionName)
        
        // 圆环旋转动画
        val rotateAnimation = ObjectAnimator.ofFloat(
            ivCircleDecoration, View.ROTATION, 0f, 360f
        ).apply {
            // One full 0–360° turn per 15 s; the interpolator restarts each cycle, so the ring
            // eases in and out once per turn.
            duration = 15000 // 15秒一圈
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator() // 添加缓动效果
        }
        rotateAnimation.start()
    }
    
    /**
     * 检查隐私政策协议
     */
    private fun checkPrivacyAgreement() {
        // 检查用户是否已同意隐私政策
        if (SPUtils.getBoolean(this, SPKeys.getPrivacyKey(this))) {
            // 已同意，播放动画并跳转页面
            playAnimations()
            // Analytics init below runs synchronously, so it finishes well before the delayed jump
            // fires.
            delayedJumpToMain()
            // 初始化友盟统计
            initUM()
        } else {
            // 未同意，显示隐私弹窗
            showPrivacyDialog()
        }
    }
    
    /**
     * 显示隐私政策弹窗
     */
    private fun showPrivacyDialog() {
        PrivacyDialog(this, object : PrivacyDialog.PrivacyListener {
            // Nothing is saved here, so the dialog appears again on the next launch.
            override fun onCancel() {
                // 用户拒绝，无法进入APP
                finish()
            }
            
            // Same steps as the already-agreed branch, preceded by storing the flag so later
            // launches skip the dialog.
            override fun onAgreed() {
                // 用户同意，保存状态并继续
                SPUtils.put(this@SplashActivity, SPKeys.getPrivacyKey(this@SplashActivity), true)
                playAnimations()
                delayedJumpToMain()
                // 初始化友盟统计
                initUM()
            }
        }).show()
    }
    
    /**
     * 延时跳转到主页
     */
    private fun delayedJumpToMain() {
        // Handler() binds to the current thread's Looper, here the main thread; once the activity
        // is finished earlier, as by Back, the callback opens nothing.
        Handler().postDelayed({
            if (!isFinishing) jumpToMain()
        }, SPLASH_DISPLAY_TIME.toLong())
    }
    
    /**
     * 跳转到主界面
     */
    private fun jumpToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        startActivity(intent)
        finish()
    }
    
    /**
     * 设置版本信息
     */
    private fun setVersionInfo() {
        try {
            // Flags 0 request no extra package details; only versionName is read.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            // A versionName of 2.3 gives the label "小决定转盘喵 v2.3".
            tvVersionName!!.text = "小决定转盘喵 v$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // 出现异常时使用默认版本
            tvVersionName!!.text = "小决定转盘喵 v1.0.0"
        }
    }

    /**
     * 播放动画
     */
    private fun playAnimations() {
        // 视图元素
        val cardLogo = findViewById<View>(R.id.card_logo)
        val tvAppName = findViewById<View>(R.id.tv_app_name)
        val tvAppDesc = findViewById<View>(R.id.tv_app_desc)
        
        // 初始化为透明和缩小状态
        cardLogo.alpha = 0f
        // The logo is set to its start state before the animators run.
        cardLogo.scaleX = 0.5f
        cardLogo.scaleY = 0.5f
        
        // 创建渐显和放大动画
        val fadeInAnimator = ObjectAnimator.ofFloat(cardLogo, View.ALPHA, 0f, 1f)
        val scaleXAnimator = ObjectAnimator.ofFloat(cardLogo, View.SCALE_X, 0.5f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(cardLogo, View.SCALE_Y, 0.5f, 1f)

        // 组合动画
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fadeInAnimator, scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 800
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        
        // 应用名称和描述的动画（延迟开始）
        tvAppName.alpha = 0f
        // The text views are hidden and lowered here because their sets start after a delay;
        // without this they would show at full opacity during the first 300 or 500 ms.
        tvAppName.translationY = 50f
        tvAppDesc.alpha = 0f
        tvAppDesc.translationY = 50f
        
        val appNameFadeIn = ObjectAnimator.ofFloat(tvAppName, View.ALPHA, 0f, 1f)
        val appNameTranslateY = ObjectAnimator.ofFloat(tvAppName, View.TRANSLATION_Y, 50f, 0f)
        
        val appDescFadeIn = ObjectAnimator.ofFloat(tvAppDesc, View.ALPHA, 0f, 1f)
        val appDescTranslateY = ObjectAnimator.ofFloat(tvAppDesc, View.TRANSLATION_Y, 50f, 0f)
        
        val appNameAnimSet = AnimatorSet()
        appNameAnimSet.playTogether(appNameFadeIn, appNameTranslateY)
        appNameAnimSet.duration = 800
        // Timeline: logo 0–800 ms, app name 300–1100 ms, description 500–1300 ms.
        appNameAnimSet.startDelay = 300
        
        val appDescAnimSet = AnimatorSet()
        appDescAnimSet.playTogether(appDescFadeIn, appDescTranslateY)
        appDescAnimSet.duration = 800
        appDescAnimSet.startDelay = 500 // 更长的延迟
        
        // 开始动画
        animatorSet.start()
        appNameAnimSet.start()
        appDescAnimSet.start()
    }
     /**
      * Called only on the consent paths, after consent is found or stored; it passes the channel
      * from Configs and the phone device type.
      */
     fun initUM() {
        // 初始化友盟统计
        UMConfigure.init(
            this,  // 上下文
            "YOUR_UMENG_APPKEY",
            Configs.channel,  // 渠道
            UMConfigure.DEVICE_TYPE_PHONE,  // 设备类型：手机
            ""  // 推送密钥，此处传空字符串
        )

    }
}
