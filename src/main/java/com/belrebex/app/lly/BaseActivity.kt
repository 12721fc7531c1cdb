/*
 * Gives subclass activities a short-toast helper and an edge-to-edge status bar setup; neither
 * helper keeps state, and onCreate only forwards to the superclass.
 */
package com.belrebex.app.lly

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity :AppCompatActivity(),HiBaseActionInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun showToast(message: String?) {
        // Null and empty messages both stop here, so no blank toast appears.
        if(TextUtils.isEmpty(message))return
        message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    fun setImmersiveStatusBar(color: Int = 0) {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK
        val decorView = window.decorView
        var systemUiVis = decorView.systemUiVisibility
        // These flags let content draw under the transparent status bar, so layouts must supply
        // their own top inset.
        systemUiVis = systemUiVis or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVis = systemUiVis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = systemUiVis
    }
}
