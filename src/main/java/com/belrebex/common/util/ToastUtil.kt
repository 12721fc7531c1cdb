package com.belrebex.common.util

import android.content.Context
import android.widget.Toast

/**
 * Short toasts for the common module's screens; a null context (a detached screen) shows nothing.
 */
object ToastUtil {
    fun showToast(context: Context?, text: String) {
        // Every message uses LENGTH_SHORT; callers choose only the text.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }
}
