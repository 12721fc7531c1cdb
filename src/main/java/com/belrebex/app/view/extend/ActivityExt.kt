/*
 * Keeps an activity's content clear of the status bar. On Lollipop and newer, the first child of
 * the content frame is set to fit system windows with a transparent background. On older releases,
 * the content frame is padded by the status bar height and a view of that height is added to the
 * decor view.
 */
package com.belrebex.app.view.extend

import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

const val HIDE_ALL_BARS = 0
const val TRANSPARENT_STATUS_BAR = 1

/**
 * 设置界面顶部状态栏的高度
 */
inline fun AppCompatActivity?.setPaddingTop() {
    if (this == null) {
        return
    }
    val contentFrameLayout = findViewById<ViewGroup>(android.R.id.content) ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        contentFrameLayout.getChildAt(0)?.apply {
            fitsSystemWindows = true
            setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        }
    } else {
        val statusBarHeight = getStatusBarHeight()
        contentFrameLayout.setPadding(0, statusBarHeight, 0, 0)
        val statusBarView = View(this)
        (window?.decorView as ViewGroup).addView(statusBarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight))
    }
}

fun AppCompatActivity.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // The dimension is read only when the lookup finds it (id above 0). Otherwise it returns 0, so
    // the content frame gets no top padding.
    return if (resourceId > 0) resources?.getDimensionPixelSize(resourceId) ?: 0 else 0
}
