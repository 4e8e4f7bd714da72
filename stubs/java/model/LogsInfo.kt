// Stands in for the log information Datadog's NDK crash reporting keeps (com.datadoghq:dd-sdk-android-ndk).
package model

data class LogsInfo(val message: String)
