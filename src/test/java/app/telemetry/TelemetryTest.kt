/*
 * Tests consent handling in the logs and RUM features, and the NDK crash deserializer. Each
 * feature reads consent through a lambda over the consent field, so a test can change consent
 * between writes. A direct executor makes each write finish before the next line runs. The lines()
 * extension counts lines across every file of a storage directory.
 */
package app.telemetry

import com.datadog.android.privacy.TrackingConsent
import com.google.common.util.concurrent.MoreExecutors
import files.FileHandler
import logging.InternalLogger
import model.LogsInfo
import model.RumInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val logger = InternalLogger()
    private var consent = TrackingConsent.PENDING

    /**
     * Reads every line of every file in a directory; a missing directory gives an empty list
     * because listFiles returns null.
     */
    private fun File.lines() = listFiles().orEmpty().flatMap { it.readLines() }

    @Test
    fun logsWaitInPendingUntilConsentIsGranted() {
        val logs = LogsFeature(app, { consent }, MoreExecutors.newDirectExecutorService(), FileHandler(), logger)
        logs.write(LogsInfo("before consent"))
        // While consent is pending, the log is stored in the pending directory.
        assertEquals(1, NdkCrashStorage.getPendingLogsDir(app).lines().size)
        consent = TrackingConsent.GRANTED
        logs.write(LogsInfo("after consent"))
        // On grant, the earlier pending log moves to granted along with the new one: 2 lines there
        // and none left pending.
        assertEquals(2, NdkCrashStorage.getGrantedLogsDir(app).lines().size)
        assertTrue(NdkCrashStorage.getPendingLogsDir(app).lines().isEmpty())
    }

    @Test
    fun rumDataIsDroppedWhenConsentIsRefused() {
        val rum = RumFeature(app, { consent }, MoreExecutors.newDirectExecutorService(), FileHandler(), logger)
        rum.write(RumInfo("view"))
        consent = TrackingConsent.NOT_GRANTED
        rum.write(RumInfo("refused"))
        // After refusal, neither directory holds data, so the view written while pending is
        // dropped as well.
        assertTrue(NdkCrashStorage.getPendingRumDir(app).lines().isEmpty())
        assertTrue(NdkCrashStorage.getGrantedRumDir(app).lines().isEmpty())
    }

    @Test
    fun ndkCrashLogsAreReadAndMalformedOnesLogged() {
        val deserializer = NdkCrashDeserializer(logger)
        val crash = deserializer.deserialize(
            """{"signal":11,"timestamp":5,"signal_name":"SIGSEGV","message":"segfault","stacktrace":"#0"}""")!!
        assertEquals("SIGSEGV", crash.signalName)
        // Missing fields and a JSON array both give null, and each of the two failures adds one
        // line to the InternalLogger.
        assertNull(deserializer.deserialize("""{"signal":11}"""))
        assertNull(deserializer.deserialize("[]"))
        assertEquals(2, logger.lines.size)
    }
}
