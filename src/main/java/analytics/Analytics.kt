/*
 * Every helper here builds a name and a property map and funnels into track, which copies the
 * non-null entries into Segment properties and sends the event through the client for the
 * application context.
 */
package analytics

import app.analytics.AnalyticsEvent
import app.analytics.ScreenViewEvent
import com.segment.analytics.Properties
import providers.ContextProvider

/**
 * The app's analytics events, sent through the Segment client: an event name with properties (screen, error, ...).
 */
object Analytics {
    @JvmStatic
    fun track(name: String, properties: Map<String, Any?>) {
        val props = Properties()
        // Null values are dropped, so trackEvent("X") without a screen sends no screen key at all.
        properties.forEach { (key, value) -> if (value != null) props.putValue(key, value) }
        com.segment.analytics.Analytics.with(ContextProvider.getApplicationContext()).track(name, props)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, screen: String? = null) = track(name, mapOf("screen" to screen))

    @JvmStatic
    fun trackError(name: String, screen: String?, error: String?, errorCode: Int) =
        track(name, mapOf("screen" to screen, "error" to error, "error_code" to errorCode))

    @JvmStatic
    fun track(event: ScreenViewEvent) = track(event.name, event.properties)

    @JvmStatic
    fun logEvent(event: AnalyticsEvent) = track(event.eventName, event.properties)

    /** A user's profile opened from the event's screen. */
    @JvmStatic
    fun logProfileView(event: AnalyticsEvent?) = track(event?.eventName ?: "ADV:Profile:view", event?.properties.orEmpty())

    /**
     * Returns a fresh Builder on each call, so properties never carry over between events.
     */
    @JvmStatic
    fun builder() = Builder()

    class Builder {
        private val properties = LinkedHashMap<String, Any?>()

        // Returns the same builder for chaining; putting a key again replaces its value but keeps
        // its first position.
        fun put(key: String, value: Any?) = apply { properties[key] = value }

        fun track(name: String) = track(name, properties)
    }
}
