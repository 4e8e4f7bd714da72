// Stands in for Datadog's InternalLogger (com.datadoghq:dd-sdk-android): the SDK's own error lines, kept in memory.
package logging

import java.util.Collections

class InternalLogger {
    val lines: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun logError(message: String, throwable: Throwable? = null) {
        lines.add(if (throwable == null) message else "$message: $throwable")
    }
}
