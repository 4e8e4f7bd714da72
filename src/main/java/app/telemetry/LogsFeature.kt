package app.telemetry

import android.content.Context
import consent.ConsentAwareOrchestrator
import consent.FileMigrator
import files.FileHandler
import java.util.concurrent.ExecutorService
import logging.InternalLogger
import model.LogsInfo
import privacy.ConsentProvider
import serialization.LogsInfoSerializer
import storage.DirectoryOrchestrator
import storage.PersistenceStrategy

/**
 * File persistence for [LogsInfo] in the logs directories of [NdkCrashStorage],
 * gated by the given consent provider.
 */
class LogsFeature(
    context: Context,
    consentProvider: ConsentProvider,
    executorService: ExecutorService,
    fileHandler: FileHandler,
    internalLogger: InternalLogger,
) : PersistenceStrategy<LogsInfo>(
    ConsentAwareOrchestrator(
        consentProvider,
        DirectoryOrchestrator(
            NdkCrashStorage.getPendingLogsDir(context),
        ),
        DirectoryOrchestrator(
            NdkCrashStorage.getGrantedLogsDir(context),
        ),
        FileMigrator(fileHandler, executorService, internalLogger),
    ),
    LogsInfoSerializer(),
    fileHandler,
    internalLogger,
)
