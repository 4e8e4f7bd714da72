package prompts

import app.di.AppSession

/** Program feature flags that decide which start-up prompts the main screen shows. */
object FeatureFlags {
    @JvmStatic
    fun isPlayServicesCheckEnabled(): Boolean = AppSession.isFeatureEnabled("play_services_check")
}
