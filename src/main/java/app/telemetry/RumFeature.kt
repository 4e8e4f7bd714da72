package app.telemetry

import android.content.Context
import consent.ConsentAwareOrchestrator
import consent.FileMigrator
import files.FileHandler
import java.util.concurrent.ExecutorService
import logging.InternalLogger
import model.RumInfo
import privacy.ConsentProvider
import rum.RumInfoSerializer
import storage.DirectoryOrchestrator
import storage.PersistenceStrategy

/**
 * File persistence for [RumInfo] in the rum directories of [NdkCrashStorage],
 * gated by the given consent provider.
 */
class RumFeature(
    context: Context,
    consentProvider: ConsentProvider,
    executorService: ExecutorService,
    fileHandler: FileHandler,
    internalLogger: InternalLogger,
) : PersistenceStrategy<RumInfo>(
    ConsentAwareOrchestrator(
        consentProvider,
        DirectoryOrchestrator(
            NdkCrashStorage.getPendingRumDir(context),
        ),
        DirectoryOrchestrator(
            NdkCrashStorage.getGrantedRumDir(context),
        ),
        FileMigrator(fileHandler, executorService, internalLogger),
    ),
    RumInfoSerializer(),
    fileHandler,
    internalLogger,

)
