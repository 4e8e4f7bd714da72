package tracking

import analytics.Analytics
import android.os.SystemClock

/** The user's time in the app: tracked at its start and at its end, with its length in seconds. */
class SessionTracker private constructor() {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        Analytics.trackEvent("ADV:Session:start")
    }

    fun stop() {
        if (startedAt == 0L) return
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        startedAt = 0L
        Analytics.track("ADV:Session:end", mapOf("seconds" to seconds))
    }

    companion object {
        private val instance = SessionTracker()

        @JvmStatic
        fun getInstance(): SessionTracker = instance
    }
}
