/*
 * Builds SharedPreferences key names by prefixing the app's package name, for the logged-in user
 * and the privacy flag.
 */
package com.belrebex.common.param

import android.content.Context

import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr

object SPKeys {
    fun getUserInfoKey(context: Context): String? {
        return AppApplicationMgr.getPackageName(context) + "_loginUserInfo"
    }

    fun getPrivacyKey(context: Context): String? {
        return AppApplicationMgr.getPackageName(context) + "_privacy_key"
    }
}
