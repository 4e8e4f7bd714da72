/*
 * Hands callers the one shared analytics object and its EventTracker.
 */
package analytics

object AnalyticsManager {
    /**
     * JvmStatic lets Java callers write AnalyticsManager.getInstance() directly.
     */
    @JvmStatic
    fun getInstance() = this

    fun getTracker() = EventTracker
}
