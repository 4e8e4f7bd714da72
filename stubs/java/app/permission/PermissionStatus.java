// Stands in for Datadog's TrackingConsent (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.privacy).
package app.permission;

public enum PermissionStatus {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
