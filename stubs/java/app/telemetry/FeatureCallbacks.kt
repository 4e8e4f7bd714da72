// Stands in for Datadog's NDK feature callbacks (com.datadoghq:dd-sdk-android-ndk): told when the writers are ready.
package app.telemetry

import log.LogEvent
import persistence.DataWriter

interface FeatureCallbacks {
    fun onInitialize()
    fun onWritersReady(logWriter: DataWriter<LogEvent>, rumWriter: DataWriter<Any>)
}
