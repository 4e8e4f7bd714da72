package app.analytics

import app.tracking.TrackingContext

/** A screen shown: the screen's event name, where it was shown, and whose it is. */
class ScreenViewEvent(val context: TrackingContext, val name: String, val userId: String?) {
    val properties: Map<String, Any?>
        get() = context.properties + ("user_id" to userId)
}
