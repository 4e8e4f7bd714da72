// Stands in for Datadog's TrackingConsent (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.privacy).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
