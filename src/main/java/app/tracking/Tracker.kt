package app.tracking

import analytics.Analytics
import app.di.AppSession

object Tracker {
    @JvmStatic
    fun trackEvent(name: String) = Analytics.trackEvent(name)

    /** The user properties sent with a user's events: who they are and in which program. */
    @JvmStatic
    fun userProperties(userId: String?): Map<String, Any?> =
        mapOf("user_id" to userId, "program_id" to AppSession.getProgramId(), "profile_id" to AppSession.getProfileId())
}
