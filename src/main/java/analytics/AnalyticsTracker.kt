/*
 * Every method ends in Analytics: the instance track sends a bare name, the static calls add a
 * screen or error details, and Builder collects parameters before sending.
 */
package analytics

import android.content.Context
import caching.ConfigurationCache
import com.weldatra.advodroid.events.DeviceSessionGuardEvent
import com.weldatra.advodroid.events.FingerprintVerificationEvent

/**
 * Tracks app events; the static calls track with the screen they happen on, getInstance().withParams(...) with parameters.
 */
class AnalyticsTracker(private val context: Context, private val configurationCache: ConfigurationCache) {
    /**
     * Sends the name without a screen property.
     */
    fun track(name: String) = Analytics.trackEvent(name)

    companion object {
        @JvmStatic
        fun getInstance() = Builder()

        @JvmStatic
        @JvmOverloads
        fun trackEvent(name: String, screen: String? = null) = Analytics.trackEvent(name, screen)

        @JvmStatic
        fun trackErrorEvent(name: String, screen: String?, error: String?, errorCode: Int) =
            Analytics.trackError(name, screen, error, errorCode)

        // The name ends with the event's prompt type, so a type of Shown gives
        // ADV:SessionGuard:Shown.
        @JvmStatic
        fun trackSessionGuardEvent(event: DeviceSessionGuardEvent, screen: String?) =
            Analytics.track("ADV:SessionGuard:" + event.promptType, mapOf("screen" to screen))

        @JvmStatic
        fun trackFingerprintEvent(event: FingerprintVerificationEvent, screen: String?) =
            Analytics.track("ADV:Fingerprint:" + event.verificationResult, mapOf("screen" to screen))
    }

    class Builder {
        private val params = LinkedHashMap<String, Any?>()

        /**
         * Parameters accumulate across calls, and a later map overrides earlier values for the
         * same key.
         */
        fun withParams(params: Map<String, Any?>) = apply { this.params.putAll(params) }

        fun track(name: String) = Analytics.track(name, params)
    }
}
