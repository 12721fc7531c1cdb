package com.belrebex.common.util

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screens by their ARouter paths; the route groups are registered by the Application.
 */
object ARouterUtil {
    /**
     * These paths must match routes in the groups that App registers, or navigation finds no
     * screen.
     */
    fun toLoginActivity() {
        ARouter.getInstance().build("/common/login").navigation()
    }

    fun toRegisterActivity() {
        ARouter.getInstance().build("/common/register").navigation()
    }

    fun toMainActivity() {
        ARouter.getInstance().build("/app/MainActivityJava").navigation()
    }
}
