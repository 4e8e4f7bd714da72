/*
 * Sends events through Analytics; caller properties are merged over a TrackingEvent's own and win
 * on shared keys.
 */
package analytics

import app.analytics.TrackingEvent

object EventTracker {
    @JvmStatic
    fun track(name: String) = Analytics.trackEvent(name)

    @JvmStatic
    fun track(event: TrackingEvent, properties: Map<String, Any?>?) =
        Analytics.track(event.eventName, event.properties + properties.orEmpty())
}
