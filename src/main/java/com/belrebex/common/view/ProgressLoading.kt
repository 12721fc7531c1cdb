package com.belrebex.common.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A spinning wheel over the screen while a request runs; it cannot be cancelled by the user.
 */
class ProgressLoading(context: Context) : Dialog(context) {

    init {
        // This must run before setContentView, or the window rejects the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        // A clear background, so only the wheel shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun showLoading() {
        show()
    }

    fun hideLoading() {
        dismiss()
    }
}
