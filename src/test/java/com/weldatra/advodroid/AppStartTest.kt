/*
 * Checks application startup and launch routing. The application created by the runner sets up the
 * cache manager, Segment analytics, Datadog and a notification channel, and installs the logging
 * crash handler only once log recording is enabled. Coming to the foreground opens the session
 * guard unless a skip is pending. LauncherActivity routes according to the stored bootstrap,
 * session and program state, and once the program's assets exist, it starts the main screen.
 */
package com.weldatra.advodroid

import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppSession
import app.diagnostics.LoggingExceptionHandler
import preferences.AppPreferences
import com.segment.analytics.Analytics
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity
import com.weldatra.advodroid.login.LoginBootStrapActivity
import com.weldatra.advodroid.login.programlist.ProgramListActivity
import com.weldatra.igec.android.googleplay.R
import com.datadog.android.Datadog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.di.AppFiles
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.model.Program
import testing.startServer
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as WeldaTraApplication

    @Test
    fun startupBuildsGraphAndSetsUpServices() {
        assertNotNull(app.cacheManager)
        val analytics = Analytics.with(app)
        assertEquals(app.getString(R.string.sega_write_key), analytics.writeKey)
        assertTrue(analytics.tracks.any { it.name == "ADV:Install:InitialOpen" })
        assertTrue(Datadog.isInitialized())
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("1982"))
        // At startup the default handler is not the logging one; it is installed only by
        // initCrashLogging with log recording on.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() !is LoggingExceptionHandler)

        // Storing an older last version makes trackInstallOrUpdate report an update rather than an
        // install.
        AppPreferences.setLastVersion(1)
        app.trackInstallOrUpdate()
        assertTrue(analytics.tracks.any { it.name == "ADV:Update:InitialOpen" })

        // The default handler is global, so it is saved here and restored at the end for later
        // tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        AppSession.putBoolean("log_recording_enabled", true)
        app.initCrashLogging()
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is LoggingExceptionHandler)
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun foregroundWithLockedSessionOpensGuardOnceSkipIsSpent() {
        AppSession.setSessionGuardActive(true)
        AppSession.setPinRequired(true)
        // The skip flag absorbs the first onStart without opening the guard; the second onStart
        // opens DeviceSessionGuardActivity with the pin extra set because a PIN is required.
        app.skipGuardCheck = true
        app.onStart(ProcessLifecycleOwner.get())
        assertNull(shadowOf(app).nextStartedActivity)
        app.onStart(ProcessLifecycleOwner.get())
        val guard = shadowOf(app).nextStartedActivity
        assertEquals(DeviceSessionGuardActivity::class.java.name, guard.component!!.className)
        assertTrue(guard.getBooleanExtra("pin", false))
    }

    /**
     * Each call creates a new LauncherActivity and returns the first activity it started.
     */
    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return shadowOf(launcher).nextStartedActivity
    }

    @Test
    fun launchRouting() {
        // The routes follow from state: without bootstrap JSON it goes to login, with bootstrap to
        // the program list, and with a session and program to asset loading with that program id.
        assertEquals(LoginBootStrapActivity::class.java.name, launch().component!!.className)
        AppSession.setBootStrapJson("{}")
        assertEquals(ProgramListActivity::class.java.name, launch().component!!.className)
        AppSession.setSessionId("s1")
        AppSession.setProgramId("p1")
        val assets = launch()
        assertEquals(AssetsLoadingActivity::class.java.name, assets.component!!.className)
        assertEquals("p1", assets.getStringExtra("extra_program_id"))
        // With the program's script and style saved, the launcher refreshes the program data and opens the main screen.
        val server = startServer()
        AppSession.setCurrentProgram(Program().apply { id = "p1"; identifier = "acme" })
        AppFiles.getAssetsDirectory(app, "acme").apply { mkdirs() }.let { dir ->
            File(dir, AppFiles.getJsFileName()).writeText("")
            File(dir, AppFiles.getCssFileName()).writeText("")
        }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // This route depends on a server fetch, so it polls with peek, which leaves the intent for
        // the next read.
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        server.stop()
        // Clearing the bootstrap sends the launcher back to login even with a session and program
        // still set.
        AppSession.setBootStrapJson(null)
        assertEquals(LoginBootStrapActivity::class.java.name, launch().component!!.className)
    }
}
