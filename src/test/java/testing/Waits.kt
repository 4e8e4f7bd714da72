package testing

import app.di.AppSession
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Starts the stand-in server and points the app's base URL at it (the setting has no trailing slash). */
fun startServer(): StandInServer = StandInServer().also { AppSession.setBaseUrl(it.url().trimEnd('/')) }

/** Runs the main looper until [done] holds (the app's server calls answer on other threads), failing after 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
