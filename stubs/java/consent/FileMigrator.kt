// Stands in for Datadog's consent-change data migrator (com.datadoghq:dd-sdk-android, core.internal.data.upload).
package consent

import com.datadog.android.privacy.TrackingConsent
import files.FileHandler
import java.io.File
import java.util.concurrent.ExecutorService
import logging.InternalLogger

/**
 * On GRANTED the pending files move to the granted directory; on NOT_GRANTED they are deleted.
 */
class FileMigrator(
    private val fileHandler: FileHandler,
    private val executorService: ExecutorService,
    private val internalLogger: InternalLogger,
) {
    fun migrate(consent: TrackingConsent, pendingDir: File, grantedDir: File) {
        executorService.submit {
            val done = when (consent) {
                TrackingConsent.GRANTED -> fileHandler.moveFiles(pendingDir, grantedDir)
                TrackingConsent.NOT_GRANTED -> fileHandler.delete(pendingDir)
                TrackingConsent.PENDING -> true
            }
            if (!done) internalLogger.logError("Unable to migrate the data in $pendingDir")
        }
    }
}
