package me.simple.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px with the screen's density, e.g. 64.dp is 128 on a 2x screen.
 */
val Number.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Truncates as dp does: getDp(1) on a 1.5x screen gives 1.
 */
fun getDp(value: Int): Int = value.dp

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null

/**
 * The extension Any?.isNull compiles to the same static isNull(Object). The JvmName keeps the two
 * apart for the JVM and for Java callers.
 */
@JvmName("isNullValue")
fun isNull(any: Any?): Boolean = any == null

fun CharSequence?.isNotNullAndEmpty(): Boolean = !isNullOrEmpty()

/**
 * The activity this context belongs to, unwrapping context wrappers; null when there is none.
 */
val Context.activity: Activity?
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            // Checked before unwrapping, because an Activity is itself a ContextWrapper.
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
