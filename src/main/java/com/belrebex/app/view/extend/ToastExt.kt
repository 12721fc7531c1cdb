/*
 * Nullable-receiver extensions around ToastUtils and Timber let call sites toast or log a value
 * that may be null without checking it first. A null receiver shows no toast, and the String log
 * helpers write nothing for it, except log(), which writes the text "null". getString and
 * getDrawable resolve resources through the application context from Utils.getApp(), so they need
 * no Activity.
 */
package com.belrebex.app.view.extend

import android.graphics.drawable.Drawable
import android.util.Log

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import timber.log.Timber

fun Int?.toast() {
    if (this != null) ToastUtils.showShort(this)
}

fun String?.toast() {
    this?.let { ToastUtils.showShort(it) }
}

@JvmName("toastText")
fun toast(msg: String?) = msg.toast()

fun String?.toast2() {
    if (this != null) ToastUtils.showLong(this)
}

fun String?.toast(gravity: Int) {
    this?.let {
        ToastUtils.showShort(it)
    }
}

fun Int?.toastLong() {
    if (this != null) ToastUtils.showLong(this)
}

fun String?.toastLong() {
    if (this != null) ToastUtils.showLong(this)
}




fun String?.log() {
    if (this == null) {
        Timber.tag("todolist-debug").d("null")
    } else {
        Timber.tag("todolist-debug").d(this)
    }
}

fun String?.logi() {
    this?.run {
        Timber.tag("todolist-debug").i(this)
        Log.i("todolist-debug", this)
    }
}

fun String?.loge() {
    this?.run {
        Timber.tag("todolist-debug").e(this)
        Log.e("todolist-debug", this)
    }
}

@JvmName("logeText")
fun loge(msg: String?) = msg.loge()

fun String?.logi(tag: String = "todolist-debug") {
    this?.run {
        Timber.tag(tag).i(this)
        Log.e("todolist-debug", this)
    }
}

fun Throwable.log(tag: String) {
    Timber.tag(tag).e(this)
}


/**
 * 获取相关资源
 */
@Suppress("DEPRECATION")
fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

@Suppress("DEPRECATION")
fun getDrawable(@DrawableRes id: Int): Drawable? {
    return Utils.getApp().getDrawable(id)
}
