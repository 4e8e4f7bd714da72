package analytics

import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.integrations.Integration
import tracking.AnalyticsProvider

/** Segment integration (keyed by the write key) that passes the client's identify and track calls to the AnalyticsProvider. */
class AnalyticsPlugin(val writeKey: String, private val provider: AnalyticsProvider?) : Integration.Factory() {
    override fun create(analytics: com.segment.analytics.Analytics): Integration = object : Integration() {
        override fun identify(userId: String?, traits: Traits?) {
            provider?.onIdentify(userId, traits.orEmpty())
        }

        override fun track(event: String, properties: Properties?) {
            provider?.onTrack(event, properties.orEmpty())
        }
    }
}
