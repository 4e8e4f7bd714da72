package app.telemetry

import log.LogEvent
import persistence.DataWriter

/**
 * FeatureCallbacks whose initialize and writers-ready hooks do nothing, ignoring both writers.
 */
internal class NoOpFeatureCallbacks : FeatureCallbacks {
    override fun onInitialize() {
        // no-op
    }

    override fun onWritersReady(logWriter: DataWriter<LogEvent>, rumWriter: DataWriter<Any>) {
    }
}
