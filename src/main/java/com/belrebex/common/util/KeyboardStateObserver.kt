package com.belrebex.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Watches the activity's content for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of its height the keyboard counts as shown, and the listener hears each
 * change.
 */
class KeyboardStateObserver private constructor(activity: Activity) {
    private val content: View = activity.findViewById(android.R.id.content)
    /**
     * A listener set later hears only the changes that happen after it is set.
     */
    private var listener: OnKeyboardVisibilityListener? = null
    private var keyboardShown = false

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { onLayout() }
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener) {
        this.listener = listener
    }

    private fun onLayout() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val height = content.rootView.height
        // For example, a root height of 2000 with the visible frame ending at 1400 leaves 600
        // hidden. That is more than 500, so the keyboard counts as shown.
        val shown = height - visible.bottom > height / 4
        // Only changes reach the listener; repeated layouts in the same state stay quiet.
        if (shown == keyboardShown) {
            return
        }
        keyboardShown = shown
        if (shown) {
            listener?.onKeyboardShow()
        } else {
            listener?.onKeyboardHide()
        }
    }

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShow()

        fun onKeyboardHide()
    }

    companion object {
        fun getKeyboardStateObserver(activity: Activity): KeyboardStateObserver {
            return KeyboardStateObserver(activity)
        }
    }
}
