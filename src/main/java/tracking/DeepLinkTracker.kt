package tracking

import analytics.Analytics
import deeplink.DeepLinkModel

/** A deep link opened from outside the app: which kind of link, and whether it came from an email or a push. */
object DeepLinkTracker {
    enum class Source(val eventName: String) {
        EMAIL("ADV:DeepLink:Email:open"),
        PUSH_NOTIFICATION("ADV:DeepLink:Push:open")
    }

    @JvmStatic
    fun track(model: DeepLinkModel, source: Source) =
        Analytics.track(source.eventName, mapOf("type" to model.type?.name, "origin" to model.origin))
}
