package managers

import logging.Logger

/** Measures how long the video on screen has been playing. */
object PlaybackTracker {
    private var startedAt = 0L

    @JvmStatic
    fun startTracking() {
        startedAt = System.currentTimeMillis()
    }

    /** Ends the measure and returns the playing time in milliseconds (0 when none was started). */
    @JvmStatic
    fun stopTracking(): Long {
        if (startedAt == 0L) return 0L
        val played = System.currentTimeMillis() - startedAt
        startedAt = 0L
        Logger.d("Video played for %d ms", played)
        return played
    }
}
