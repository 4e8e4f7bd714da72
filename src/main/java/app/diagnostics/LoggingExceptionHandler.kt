/*
 * Logs each uncaught exception, then passes it to the default handler that was installed when this
 * object was created.
 */
package app.diagnostics

import logging.Logger

class LoggingExceptionHandler : Thread.UncaughtExceptionHandler {

    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        Logger.logException(e)
        defaultHandler?.uncaughtException(t, e)
    }
}
