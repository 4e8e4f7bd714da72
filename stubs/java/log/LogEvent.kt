// Stands in for Datadog's LogEvent (com.datadoghq:dd-sdk-android, log.model): one log line.
package log

data class LogEvent(val status: String, val message: String)
