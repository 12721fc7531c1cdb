/*
 * Base for screens built from a view binding: onCreate forces light mode and portrait, inflates
 * the binding, sets it as the content view, then makes the status bar transparent and pads the
 * content below it. Coroutines launched here use the job plus the main dispatcher, and onDestroy
 * cancels that job, so they end with the activity.
 */
package com.belrebex.app.activity.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.tencent.mmkv.MMKV
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * bind is called once, in onCreate, with the activity's layoutInflater; the job is kept so
 * onDestroy can cancel what was launched.
 */
abstract class BaseActivity<VB: ViewBinding>(
    private val bind: (LayoutInflater) -> VB,
    private val job: Job = Job(),
    coroutineContext: CoroutineContext = job + Dispatchers.Main,
) : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * Overrides the context delegated from MainScope, so a launch in a subclass runs under job and
     * Dispatchers.Main and stops when job is cancelled.
     */
    override val coroutineContext = coroutineContext

    /**
     * Set in onCreate; reading it before then throws.
     */
    protected lateinit var binding: VB

    /**
     * Stays null until onCreate runs.
     */
    var kv: MMKV? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // 强制光亮模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        kv = MMKV.defaultMMKV()

        // 固定为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 初始化ViewBinding
        binding = bind(layoutInflater)
        setContentView(binding.root)

        // 强制沉浸式状态栏
        setImmersiveStatusBar()
    }

    override fun onDestroy() {
        if (!job.isCancelled) {
            job.cancel()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only children already inside the content view are adjusted, so onCreate calls this after
     * setContentView.
     */
    fun setImmersiveStatusBar(color: Int = Color.TRANSPARENT) { // 默认透明状态栏
        // 由窗口绘制系统栏背景（使状态栏颜色生效）
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 清除半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 设置状态栏颜色
        window.statusBarColor = color

        // 子布局适配系统窗口，避免内容被状态栏遮挡
        findViewById<ViewGroup>(android.R.id.content).let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                // Only direct ViewGroup children, such as a binding root that is a layout, get
                // fitsSystemWindows; a root that is a plain View is left as it is.
                if (child is ViewGroup) {
                    child.fitsSystemWindows = true
                    child.clipToPadding = true
                }
            }
        }
    }
}
