/*
 * Small helpers for views and values: visibility setters, money formatting through Global's shared
 * formatters, size conversions, renaming between camel case and underscores, tap throttling,
 * layout and window-inset callbacks, a text-change hook, and running work when the main thread is
 * idle. singleClick and doubleClick read and write the same per-view timestamp through
 * lastClickTime, so mixing them on one view shares state. The money helpers only need Global's
 * lazy formatter. doOnIdle relies on Global.handler only when called off the main thread below
 * Android M.
 */
package com.belrebex.app.view.extend

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * A set of extension functions used to simplify calls to `View.setVisibility(value)`.
 */

/**
 * Like calling `View.setVisibility(View.GONE)`.
 */
inline fun View.setGone() {
    visibility = View.GONE
}

/**
 * Like calling `View.setVisibility(View.VISIBLE)`.
 */
inline fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Like calling `View.setVisibility(View.INVISIBLE)`.
 */
inline fun View.setInVisible() {
    visibility = View.INVISIBLE
}

/**
 * A null value formats as 0. The separators follow the default locale, and at most two decimals
 * are kept. For example, 1234567 gives "1,234,567" and 1234.567 gives "1,234.57".
 */
inline fun Int?.toMoney(): String {
    return Global.moneyFormat.format(this ?: 0)
}

inline fun Double?.toMoney(): String {
    return Global.moneyFormat.format(this ?: 0)
}

inline fun Long?.toMoney(): String {
    return Global.moneyFormat.format(this ?: 0)
}

/**
 * dp转换px
 */
inline fun Float.dp2px(): Int {
    return SizeUtils.dp2px(this)
}

/**
 * px转换dp
 */
inline fun Float.px2dp(): Int {
    return SizeUtils.px2dp(this)
}

/**
 * sp转换px
 */
inline fun Float.sp2px(): Int {
    return SizeUtils.sp2px(this)
}

/**
 * px转换sp
 */
inline fun Float.px2sp(): Int {
    return SizeUtils.px2sp(this)
}


fun screenWidth(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

/**
 * 驼峰转换下划线.
 */
fun String.camelToUnderLine(): String {
    // Each capital letter becomes an underscore plus its lowercase form. For example, "userName"
    // gives "user_name", and a leading capital gives a leading underscore ("Id" gives "_id").
    return buildString {
        this@camelToUnderLine.forEachIndexed { _, c ->
            if (c.isUpperCase()) append("_").append(c.lowercaseChar())
            else append(c)
        }
    }
}

/**
 * 下划线转换驼峰.
 */
fun String.underlineToCamel(): String {
    // Underscores are dropped and the next character is uppercased, so "user_name" gives
    // "userName". Two underscores in a row act as one, and a trailing underscore leaves nothing.
    return buildString {
        var upperCaseFlag = false
        this@underlineToCamel.forEachIndexed { _, c ->
            if (c == '_') upperCaseFlag = true
            else {
                if (upperCaseFlag) {
                    append(c.uppercaseChar())
                    upperCaseFlag = false
                } else append(c)
            }
        }
    }
}

/**
 * String to Boolean
 */
inline fun String?.toBoolean(): Boolean = this == "1"

/**
 * The number is truncated to an Int before scaling, so on a density-2 screen 1.5.dp is 2, not 3.
 * It uses the system display metrics, not a Context's.
 */
val Number.dp: Int
    get() = (toInt() * Resources.getSystem().displayMetrics.density).toInt()

/**
 * This replaces any click listener already on the view, including one set by doubleClick, and
 * shares that view's lastClickTime.
 */
fun <T : View> T.singleClick(time: Long = 1000, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap runs only if more than time ms have passed since the last accepted tap. With the
        // default 1000, taps at 0, 400 and 1200 run at 0 and 1200. Checkable views are never
        // throttled.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * This replaces any click listener already on the view, including one from singleClick, and shares
 * its stored timestamp.
 */
fun <T : View> T.doubleClick(time: Long = 500, block: (T) -> Unit) {
    setOnClickListener {
        // Any second tap within `time` ms runs the block, and the tap after it starts a new pair.
        // Checkable views run it on every tap.
        val currentTimeMillis = System.currentTimeMillis()
        if ((currentTimeMillis - lastClickTime < time) || this is Checkable) {
            block(this)
            lastClickTime = 0
        } else {
            lastClickTime = currentTimeMillis
        }
    }
}

/**
 * The timestamp is kept as a view tag under a fixed key, so it lives and dies with the view. It
 * reads as 0 when unset or not a Long.
 */
var <T : View> T.lastClickTime: Long
    get() = (getTag(1994021402) as? Long) ?: 0
    set(value) {
        setTag(1994021402, value)
    }

/**
 * 布局完毕
 */
fun View.doOnLayout(action: (view: View) -> Unit) {
    // This runs action at once when the view is laid out with no pending layout. Otherwise it
    // waits for the next layout pass, and the listener removes itself so action runs once.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                view.removeOnLayoutChangeListener(this)
                action(view)
            }
        })
    }
}

/**
 * 下一次布局完毕
 */
fun View.doOnNextLayout(action: (view: View) -> Unit) {
    // Unlike doOnLayout, this always waits for a layout pass even when the view is already laid
    // out, and it fires only once.
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

fun detectEdge(
    window: Window,
    onTop: ((Int) -> Unit)? = null,
    onBottom: ((Int) -> Unit)? = null,
    onLeft: ((Int) -> Unit)? = null,
    onRight: ((Int) -> Unit)? = null,
) {
    // Using the decor view reports insets for the whole window.
    detectEdge(window.decorView, onTop, onBottom, onLeft, onRight)
}

fun detectEdge(
    view: View,
    onTop: ((Int) -> Unit)? = null,
    onBottom: ((Int) -> Unit)? = null,
    onLeft: ((Int) -> Unit)? = null,
    onRight: ((Int) -> Unit)? = null,
) {
    // This replaces any inset listener already set on view. Each inset dispatch passes the
    // system-bar sizes in pixels, and the insets are returned unconsumed so children still receive
    // them.
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        onTop?.invoke(systemBars.top)
        onBottom?.invoke(systemBars.bottom)
        onLeft?.invoke(systemBars.left)
        onRight?.invoke(systemBars.right)
        insets
    }
}

inline fun getIntColor(@ColorRes id: Int): Int {
    // The color resolves against the application context from Utils, so no Activity is needed.
    return ContextCompat.getColor(Utils.getApp(), id)
}

inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/**
 * 利用消息队列的Idle回调来处理自定义的任务
 * 当前主线程消息队列完全处理（dispatch）完毕时，
 * 会置一个空闲标志（mBlocked = true），
 * 直到有消息进来重新置为active状态(mBlocked = false),这个终端时间就是我们可以处理任务的时机
 * 做为说明，我们可以利用这个时机来做一些事情，比如可以getFPS对当前的帧率进行计算和监控
 * @param action 空闲时执行的指定任务
 */
fun doOnIdle(action: () -> Unit) {
    if (ThreadUtils.isMainThread()) {
        // 已经在主线程中，直接添加IdleHandler，在空闲时处理一次任务
        Looper.myQueue().addIdleHandler {
            action()
            // Returning false removes the idle handler after its first run.
            false
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // 利用sdk提供的获取主线程MainLooper的MessageQueue
        Looper.getMainLooper().queue.addIdleHandler {
            action()
            false
        }
    } else {
        // 切换到主线程后，在获取MessageQueue
        Global.handler.post {
            Looper.myQueue().addIdleHandler {
                action()
                false
            }
        }
    }
}
