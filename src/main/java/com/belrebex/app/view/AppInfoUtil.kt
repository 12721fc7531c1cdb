/*
 * Reads facts about the running app from the platform PackageManager and ActivityManager: channel
 * metadata, label, version, icon, process name, and whether certain messaging apps are installed.
 * The object holds no state, and every call queries the system again. Most lookups catch failures
 * and return a fallback instead of throwing, so callers must handle null, an empty string or 0.
 * getLogo instead lets a failed lookup throw.
 */
package com.belrebex.app.view

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.text.TextUtils

object AppInfoUtil {
    fun getChannelName(ctx: Context?): String? {
        // Stays "Umeng" when there is no context, no application metadata or the lookup fails; if
        // metadata exists but lacks the key, the null value's toString yields the text "null"
        // instead.
        var channelName = "Umeng"
        try {
            val packageManager = ctx?.packageManager
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo,因为友盟设置的meta-data是在application标签中，而不是某activity标签中，所以用ApplicationInfo
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(ctx.packageName,
                        PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData["UMENG_CHANNEL"].toString() + ""
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return channelName
    }

    fun getAppName(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0)
            // labelRes is 0 when the label is a literal string rather than a resource, so
            // getString throws and the method returns null.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0)
            // Stays an empty string if the package lookup throws.
            versionName = packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

    fun getVersionCode(context: Context): Int {
        var version = 0
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0)
            // Falls back to 0 when the lookup throws.
            version = packageInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    fun getPackageName(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0)
            // Gives the same name as context.packageName; null comes back when the lookup throws.
            return packageInfo.packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Throws if the lookup fails, since the caught exception leaves the two values null for the !!
     * below. An icon that is not a BitmapDrawable, such as an adaptive icon, is drawn into a bitmap.
     */
    fun getLogo(context: Context): Bitmap {
        // Declared outside the try so the icon lookup below can use them; both stay null if
        // getApplicationInfo throws.
        var packageManager: PackageManager? = null
        var applicationInfo: ApplicationInfo? = null
        try {
            packageManager = context.applicationContext
                    .packageManager
            applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        val d = packageManager!!.getApplicationIcon(applicationInfo!!)
        if (d is BitmapDrawable) return d.bitmap
        val bitmap = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        // Without bounds the drawable would draw into an empty rectangle and the bitmap would stay
        // blank.
        d.setBounds(0, 0, bitmap.width, bitmap.height)
        d.draw(Canvas(bitmap))
        return bitmap
    }

    fun getCurProcessName(context: Context): String {
        val pid = Process.myPid()
        val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches this process's pid against the running processes; an empty string means no entry
        // matched.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return ""
    }

    /**
     * 判断qq是否可用
     */
    fun isQQClientAvailable(context: Context): Boolean {
        val pm = context.packageManager
        // Newer Android versions filter this list by package visibility, so an installed app may
        // be missing unless the manifest declares matching queries.
        val pinfo = pm.getInstalledPackages(0)
        if (!TextUtils.isEmpty(pinfo.toString())) {
            val size = pinfo.size
            for (i in 0 until size) {
                val pn = pinfo[i].packageName
                // Either package name counts, compared ignoring case, so one match is enough to
                // return true.
                if (pn.equals("com.tencent.qqlite", ignoreCase = true) || pn.equals("com.tencent.mobileqq", ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 微信分享 判断微信是否安装
     *
     * @return true 已安装微信
     */
    fun isWeixinAvailable(context: Context): Boolean {
        val packageManager = context.packageManager // 获取packagemanager
        val pinfo = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        for (i in pinfo.indices) {
            // Unlike the QQ check, this compares a single package name exactly, with case.
            if (pinfo[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }
}
