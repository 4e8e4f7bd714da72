package analytics

object EventTracker {
    @JvmStatic
    fun track(name: String) = Analytics.trackEvent(name)
}
