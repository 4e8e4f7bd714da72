package tracking

import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

/** Receives every analytics call the Segment client makes (through AnalyticsPlugin) and writes it to the app log. */
@Singleton
class AnalyticsProvider @Inject constructor() {
    fun onIdentify(userId: String?, traits: Map<String, Any?>) = Logger.d("Analytics identify %s %s", userId, traits)

    fun onTrack(event: String, properties: Map<String, Any?>) = Logger.d("Analytics track %s %s", event, properties)
}
