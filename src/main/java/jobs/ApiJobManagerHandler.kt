/*
 * Owns one JobManager on the application context, shared through the singleton. Jobs run one at a
 * time on a single background thread, in the order they were added. A job already marked cancelled
 * when its turn comes is skipped, and a throw from execute() is logged and turned into
 * cancel(JOB_ERROR, t).
 */
package jobs

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the app's job manager: background jobs run one at a time, in the order they were added. */
@Singleton
class ApiJobManagerHandler @Inject constructor(@ApplicationContext context: Context) {
    private val jobManager = JobManager(context.applicationContext)

    fun getJobManager() = jobManager

    class JobManager(private val context: Context) {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun addJob(job: BaseJob) = addJobInBackground(job)

        fun addJobInBackground(job: BaseJob) {
            // Set before queueing so the job's lateinit context is ready when execute() runs.
            job.applicationContext = context
            executor.execute {
                if (job.isCancelled) return@execute
                try {
                    job.execute()
                } catch (t: Throwable) {
                    Logger.error(t, "Job %s failed", job.params.tags)
                    job.cancel(JOB_ERROR, t)
                }
            }
        }
    }

    companion object {
        const val JOB_ERROR = 1
    }
}
