/*
 * Closes quietly: null is skipped and any exception from close is dropped.
 */
package network

import java.io.Closeable

object UrlUtils {
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }
}
