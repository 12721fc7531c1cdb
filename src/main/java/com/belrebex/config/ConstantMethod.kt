/*
 * Each public method passes one fixed document address to open, which wraps it in a bundle and
 * starts WebViewActivity.
 */
package com.belrebex.config

import android.app.Activity
import android.os.Bundle
import com.belrebex.app.activity.WebViewActivity

/**
 * Opens the app's document pages (privacy policy, user agreement, tutorial) in WebViewActivity.
 */
object ConstantMethod {
    const val PRIVACY_URL = "https://docs.qq.com/doc/PRIVACY_POLICY_DOC"
    const val AGREEMENT_URL = "https://docs.qq.com/doc/USER_AGREEMENT_DOC"
    const val PPT_URL = "https://docs.qq.com/doc/PPT_TUTORIAL_DOC"

    fun privacy(activity: Activity) = open(activity, PRIVACY_URL)

    fun agreement(activity: Activity) = open(activity, AGREEMENT_URL)

    fun pptWeb(activity: Activity) = open(activity, PPT_URL)

    private fun open(activity: Activity, url: String) {
        val bundle = Bundle()
        // The key must be "URL", the extra WebViewActivity reads; BaseWebActivity's lowercase
        // "url" would not be seen there.
        bundle.putString("URL", url)
        WebViewActivity.actionStart(activity, bundle)
    }
}
