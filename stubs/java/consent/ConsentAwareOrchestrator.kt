// Stands in for Datadog's ConsentAwareFileOrchestrator (com.datadoghq:dd-sdk-android, core.internal.persistence.file.advanced).
package consent

import app.permission.PermissionStatus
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
    private var lastConsent: PermissionStatus? = null

    @Synchronized
    fun getWritableFile(): File? {
        val consent = consentProvider.getConsent()
        if (consent != lastConsent) {
            migrator.migrate(consent, pendingOrchestrator.rootDir, grantedOrchestrator.rootDir)
            lastConsent = consent
        }
        return when (consent) {
            PermissionStatus.GRANTED -> grantedOrchestrator.getWritableFile()
            PermissionStatus.PENDING -> pendingOrchestrator.getWritableFile()
            PermissionStatus.NOT_GRANTED -> null
        }
    }
}
