package com.belrebex.app.view.extend

/**
 * 全屏模式
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FullScreenMode
