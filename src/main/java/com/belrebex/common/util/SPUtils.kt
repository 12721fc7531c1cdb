/*
 * Every call opens the same private file and writes with apply(), which updates the in-memory
 * values at once and saves to disk in the background.
 */
package com.belrebex.common.util

import android.content.Context

/**
 * Keeps the common module's flags and ids in one SharedPreferences file.
 */
object SPUtils {
    private const val FILE_NAME = "common_sp"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as false here, and as 0 in getLong.
     */
    fun getBoolean(context: Context, key: String?): Boolean = prefs(context).getBoolean(key, false)

    fun getLong(context: Context, key: String?): Long = prefs(context).getLong(key, 0L)

    fun put(context: Context, key: String?, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun put(context: Context, key: String?, value: Long) = prefs(context).edit().putLong(key, value).apply()

    fun put(context: Context, key: String?, value: String?) = prefs(context).edit().putString(key, value).apply()
}
