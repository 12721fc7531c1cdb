package com.belrebex.app.view.extend

import android.os.Handler
import android.os.Looper

import java.text.DecimalFormat

/**
 * Holds the app-wide main-thread Handler, assigned only by init, which must run before handler is
 * read, plus two lazily built money formatters.
 */
object Global {
    lateinit var handler:Handler

    val moneyFormat: DecimalFormat by lazy {  DecimalFormat(",##0.##") };
    val moneyFormat2: DecimalFormat by lazy {  DecimalFormat(",###.00") };

    fun init(){
        handler=Handler(Looper.getMainLooper())
    }
}
