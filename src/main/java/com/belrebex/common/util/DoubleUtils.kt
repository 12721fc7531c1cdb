package com.belrebex.common.util

import android.os.SystemClock

/**
 * Tells a second tap that follows the last accepted one too closely, so it can be ignored.
 */
object DoubleUtils {
    private const val MIN_INTERVAL = 500L
    /**
     * Starts one interval back, so the first tap is never taken as a double tap.
     */
    private var lastClickTime = -MIN_INTERVAL

    fun isFastDoubleClick(): Boolean {
        val time = SystemClock.elapsedRealtime()
        if (time - lastClickTime < MIN_INTERVAL) {
            return true
        }
        lastClickTime = time
        return false
    }
}
