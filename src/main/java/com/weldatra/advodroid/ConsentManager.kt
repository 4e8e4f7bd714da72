package com.weldatra.advodroid

import android.content.Context
import com.datadog.android.privacy.TrackingConsent
import preferences.AppPreferences

/** The reader's tracking consent, as stored in the app preferences. */
object ConsentManager {
    @JvmStatic
    fun getTrackingConsent(context: Context): TrackingConsent = PermissionState.fromString(AppPreferences.getTrackingConsent())
}
