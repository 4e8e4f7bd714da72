// Stands in for Datadog's ConsentProvider (com.datadoghq:dd-sdk-android, core.internal.privacy).
package privacy

import app.permission.PermissionStatus

fun interface ConsentProvider {
    fun getConsent(): PermissionStatus
}
