package jobs

import android.content.Context
import logging.Logger
import params.JobRequestBuilder

/**
 * A unit of background work run by ApiJobManagerHandler's job manager. execute() runs on the manager's thread;
 * cancel() and fail() end it.
 */
abstract class BaseJob(val params: JobRequestBuilder.Params) {
    lateinit var applicationContext: Context

    @Volatile
    var isCancelled = false
        private set

    @Throws(Throwable::class)
    abstract fun execute()

    open fun cancel(cancelReason: Int, throwable: Throwable?) {
        Logger.d("Job %s cancelled (%d)", params.tags, cancelReason)
    }

    fun fail(message: String) {
        isCancelled = true
        Logger.d("Job %s failed: %s", params.tags, message)
    }
}
