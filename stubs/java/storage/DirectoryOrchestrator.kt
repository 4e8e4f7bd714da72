// Stands in for Datadog's file orchestrator (com.datadoghq:dd-sdk-android, core.internal.persistence.file): one batch file per millisecond.
package storage

import java.io.File

class DirectoryOrchestrator(val rootDir: File) {
    fun getWritableFile(): File = File(rootDir, System.currentTimeMillis().toString())
}
