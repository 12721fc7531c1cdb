package com.belrebex.app.view.action

import com.belrebex.app.view.extend.Global

/**
 * Runs work later on the app's main-thread handler.
 */
interface HandlerAction {
    /**
     * Returns false when the runnable could not be queued.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = Global.handler.postDelayed(runnable, delayMillis)
}
