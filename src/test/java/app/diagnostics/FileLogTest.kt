/*
 * Tests the on-disk log: FileLogTree appends to logs.txt in the cache directory and keeps the file
 * to a fixed number of newest lines. It also tests the crash handler, which logs an uncaught
 * exception and then passes it to the handler installed before it. Writes finish asynchronously,
 * so the checks poll the file with waitFor. Each test puts back the default handler it found and
 * removes any planted Logger trees.
 */
package app.diagnostics

import app.di.AppSession
import com.weldatra.advodroid.WeldaTraApplication
import logging.Logger
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileLogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so that tearDown can restore whatever handler was
     * installed before the test.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Logger.uprootAll()
        Thread.setDefaultUncaughtExceptionHandler(previous)
    }

    @Test
    fun linesAreAppendedAndTheFileTrimmedToItsNewestLines() {
        val tree = FileLogTree(app.cacheDir)
        val file = File(app.cacheDir, "logs.txt")
        for (i in 1..2501) tree.i("line %d", i)
        var lines = emptyList<String>()
        waitFor { file.exists() && file.readLines().also { lines = it }.size == 1000 && lines.last().endsWith("line 2501") }
        assertTrue(lines.first().endsWith("[I] TAG[null] line 1502"))
    }

    @Test
    fun theCrashHandlerLogsTheExceptionAndHandsItOn() {
        val handled = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handled.add(e) }
        // The recording flag is set before initCrashLogging wraps the current default handler.
        AppSession.putBoolean("log_recording_enabled", true)
        (app as WeldaTraApplication).initCrashLogging()
        val crash = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handled.single())
        waitFor { File(app.cacheDir, "logs.txt").let { it.exists() && "boom" in it.readText() } }
    }

    @Test
    fun withoutAPreviousHandlerTheCrashIsOnlyLogged() {
        // There is no assertion here: the test passes as long as handling the exception with no
        // previous handler does not throw.
        Thread.setDefaultUncaughtExceptionHandler(null)
        LoggingExceptionHandler().uncaughtException(Thread.currentThread(), IllegalStateException("alone"))
    }
}
