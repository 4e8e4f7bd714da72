package app.util

import android.app.Activity
import app.di.AppSession

object SessionManager {
    /** Turns the device session guard (device authentication on return to the app) on or off. */
    @JvmStatic
    fun setDeviceAuthRequired(activity: Activity, required: Boolean) {
        AppSession.setSessionGuardActive(required)
    }
}
