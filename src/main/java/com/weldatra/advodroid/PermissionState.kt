/*
 * Maps stored consent labels to TrackingConsent values, with three labels listed in the enum.
 */
package com.weldatra.advodroid

import com.datadog.android.privacy.TrackingConsent

enum class PermissionState(val label: String) {
    GRANTED("granted"),
    NOT_GRANTED("not_granted"),
    PENDING("pending");

    companion object {
        /**
         * A null or unrecognised label, such as "", yields PENDING.
         */
        fun fromString(label: String?): TrackingConsent {
            return when (label) {
                GRANTED.label -> TrackingConsent.GRANTED
                NOT_GRANTED.label -> TrackingConsent.NOT_GRANTED
                else -> TrackingConsent.PENDING
            }
        }
    }

}
