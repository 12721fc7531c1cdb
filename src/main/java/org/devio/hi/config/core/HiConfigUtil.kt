package org.devio.hi.config.core

import java.io.Closeable

internal object HiConfigUtil {
    /**
     * Closes a stream that may be null, ignoring a failure to close.
     */
    fun close(closeable: Closeable?) {
        // A failed close is printed, not thrown, so a caller's finally block never throws from
        // here.
        try {
            closeable?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
