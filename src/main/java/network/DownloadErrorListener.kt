/*
 * Logs a failed download as an error; the class is open so subclasses can replace that handling.
 */
package network

import http.RequestError
import logging.Logger

open class DownloadErrorListener {
    open fun onErrorResponse(error: RequestError) {
        Logger.error(error, "Download failed")
    }
}
