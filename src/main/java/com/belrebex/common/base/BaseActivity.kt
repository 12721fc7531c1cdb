/*
 * Template base for activities. onCreate sets a light status bar and dark status-bar text through
 * ImmersionBar, inflates the layout from getLayoutId() unless it returns -1, and then runs the
 * init hooks in a fixed order. Subclasses supply the layout, views and data, and may override the
 * other hooks. One lazily created ProgressLoading dialog is shared by showDialogLoading and
 * hideDialogLoading, and onDestroy dismisses it.
 */
package com.belrebex.common.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.wuhenzhizao.titlebar.utils.KeyboardConflictCompat
import com.belrebex.common.view.ProgressLoading

abstract class BaseActivity : AppCompatActivity() {

    private var mProgressLoading: ProgressLoading? = null


    companion object {
        private var TAG = BaseActivity::class.java.simpleName
    }

    private lateinit var mInflater: LayoutInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        // TAG lives in the companion, so all subclasses share it, and it holds the simple name of
        // the most recently created activity.
        TAG = javaClass.simpleName
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏黑字
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val layoutId = getLayoutId()
        if (layoutId != -1) {
            mInflater = LayoutInflater.from(this)
            setContentView(mInflater.inflate(layoutId, null))
        }

        //状态栏（沉浸式状态栏）
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // The hooks run after setContentView, so initView can find its views; initIntent runs
        // first, so intent values are ready for the later hooks.
        initIntent()
        initOperate()
        initView()
        initData()
        initLiveDataBus()
        setListener()

    }

    open fun initOperate() {}


    /**
     * 获取activity的布局id
     * @return
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化布局控件
     */
    abstract fun initView()

    /**
     * 初始化传递过来的值
     */
    open fun initIntent() {
    }

    /**
     * 初始化数据 若要用到liveData 记得在扩展属性 lazy
     */
    abstract fun initData()

    /**
     * 初始化监听
     */
    open fun setListener() {}

    /**
     * 初始化LiveDataBus
     */
    open fun initLiveDataBus() {}

    /**
     * 页面初始化完成 干额外的活
     */
    open fun setComplete() {}

    override fun onDestroy() {
        mProgressLoading?.dismiss()
        mProgressLoading = null

        super.onDestroy()
    }


    override fun onBackPressed() {
        // On the task's root activity, Back moves the task to the background instead of finishing
        // the activity.
        if (isTaskRoot) {
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }



    /**
     * 显示Dialog请求动画
     */
    protected fun showDialogLoading() {
        if (mProgressLoading == null) {
            mProgressLoading = ProgressLoading(this)
        }
        // The dialog may be created during finishing, but it is shown only on a live activity,
        // because showing a window there can throw.
        if (!isFinishing && !isDestroyed) {
            mProgressLoading?.showLoading()
        }
    }

    /**
     * 隐藏Progress请求动画
     */
    protected fun hideDialogLoading() {
        mProgressLoading?.hideLoading()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        KeyboardConflictCompat.assistWindow(window)
    }


}
