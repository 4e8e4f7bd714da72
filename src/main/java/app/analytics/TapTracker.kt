/*
 * Sends a tap to Analytics, treating a null tracking context as empty.
 */
package app.analytics

import analytics.Analytics

object TapTracker {
    @JvmStatic
    fun trackTap(name: String, trackingContext: Map<String, String?>?) = Analytics.track(name, trackingContext.orEmpty())
}
