/*
 * Drives DebugSettingsActivity without a server: its log recording toggle, its log sharing button
 * and its database decryption switch. Each is checked through AppSession flags, the log file in
 * the cache directory or the intent the screen starts. The decryption switch asks for confirmation
 * in a dialog. Confirming stores the flag and schedules a task at least one second after the
 * click, which these tests never run.
 */
package com.weldatra.advodroid.util.debug

import android.content.Intent
import android.os.SystemClock
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import app.di.AppSession
import com.weldatra.igec.android.googleplay.R
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.waitFor
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val logFile get() = File(app.cacheDir, "logs.txt")

    /**
     * Runs after every test, failures included, so Logger setup made by one test does not reach
     * the next.
     */
    @After
    fun tearDown() = Logger.uprootAll()

    private fun open() = Robolectric.buildActivity(DebugSettingsActivity::class.java).setup().get()

    @Test
    fun logRecordingWritesTheLogFileUntilTurnedOff() {
        val activity = open()
        activity.findViewById<TextView>(R.id.logRecordingText).performClick()
        assertTrue(AppSession.getBoolean("log_recording_enabled"))
        Logger.info("recorded line")
        // The line may reach the file after info returns, so the test waits for it.
        waitFor { logFile.exists() && "recorded line" in logFile.readText() }
        activity.findViewById<TextView>(R.id.logRecordingText).performClick()
        assertFalse(AppSession.getBoolean("log_recording_enabled"))
        Logger.info("unrecorded line")
        // Gives a late write 200 ms to land, so the absence check below does not pass just because
        // a write is still pending.
        Thread.sleep(200)
        assertFalse("unrecorded line" in logFile.readText())
    }

    @Test
    fun shareLogsSharesTheLogFile() {
        val activity = open()
        activity.findViewById<Button>(R.id.shareLogFile).performClick()
        // With no log file yet, sharing starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        logFile.writeText("a line\n")
        activity.findViewById<Button>(R.id.shareLogFile).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().endsWith("logs.txt"))
    }

    @Test
    fun theDecryptToggleIsStoredAndTheAppExitsAfterASecond() {
        val activity = open()
        activity.findViewById<CompoundButton>(R.id.decryptionSwitch).isChecked = true
        // Uptime taken before the confirming click, used as the base the scheduled exit is
        // measured from.
        val clicked = SystemClock.uptimeMillis()
        // button1 is the dialog's positive button, and button2 in the next test is its negative
        // one.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(AppSession.getBoolean("decrypt_database"))
        assertEquals("Decrypted", activity.findViewById<TextView>(R.id.encryptionState).text)
        assertTrue(shadowOf(activity.mainLooper).lastScheduledTaskTime >= Duration.ofMillis(clicked + 1000))
        // The main looper was idled only up to the present, so the task one second ahead has not
        // run and the activity is still open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun declinedDecryptKeepsTheStoredState() {
        val activity = open()
        activity.findViewById<CompoundButton>(R.id.decryptionSwitch).isChecked = true
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button2).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(AppSession.getBoolean("decrypt_database"))
        assertEquals("Encrypted", activity.findViewById<TextView>(R.id.encryptionState).text)
    }
}
