// Stands in for Datadog's ConsentAwareFileOrchestrator (com.datadoghq:dd-sdk-android, core.internal.persistence.file.advanced).
package consent

import com.datadog.android.privacy.TrackingConsent
import java.io.File
import privacy.ConsentProvider
import storage.DirectoryOrchestrator

/**
 * Writes go to the pending directory while consent is PENDING, to the granted one once GRANTED, and
 * nowhere when NOT_GRANTED; a consent change migrates the pending data first.
 */
class ConsentAwareOrchestrator(
    private val consentProvider: ConsentProvider,
    private val pendingOrchestrator: DirectoryOrchestrator,
    private val grantedOrchestrator: DirectoryOrchestrator,
    private val migrator: FileMigrator,
) {
    private var lastConsent: TrackingConsent? = null

    @Synchronized
    fun getWritableFile(): File? {
        val consent = consentProvider.getConsent()
        if (consent != lastConsent) {
            migrator.migrate(consent, pendingOrchestrator.rootDir, grantedOrchestrator.rootDir)
            lastConsent = consent
        }
        return when (consent) {
            TrackingConsent.GRANTED -> grantedOrchestrator.getWritableFile()
            TrackingConsent.PENDING -> pendingOrchestrator.getWritableFile()
            TrackingConsent.NOT_GRANTED -> null
        }
    }
}
