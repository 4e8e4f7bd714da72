// Stands in for Datadog's persistence strategy (com.datadoghq:dd-sdk-android, core.internal.persistence).
package storage

import consent.ConsentAwareOrchestrator
import files.FileHandler
import logging.InternalLogger
import persistence.DataWriter
import persistence.Serializer

/**
 * Appends each element, serialized on one line, to the file the orchestrator gives for the current consent.
 */
open class PersistenceStrategy<T>(
    private val orchestrator: ConsentAwareOrchestrator,
    private val serializer: Serializer<T>,
    private val fileHandler: FileHandler,
    private val internalLogger: InternalLogger,
) : DataWriter<T> {
    override fun write(element: T) {
        val file = orchestrator.getWritableFile() ?: return
        if (!fileHandler.append(file, serializer.serialize(element))) {
            internalLogger.logError("Unable to write data to $file")
        }
    }
}
