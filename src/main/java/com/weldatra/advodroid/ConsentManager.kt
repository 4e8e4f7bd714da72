package com.weldatra.advodroid

import android.content.Context
import app.permission.PermissionStatus
import preferences.AppPreferences

/** The reader's tracking consent, as stored in the app preferences. */
object ConsentManager {
    @JvmStatic
    fun getTrackingConsent(context: Context): PermissionStatus = PermissionState.fromString(AppPreferences.getTrackingConsent())
}
