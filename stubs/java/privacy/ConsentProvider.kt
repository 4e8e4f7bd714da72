// Stands in for Datadog's ConsentProvider (com.datadoghq:dd-sdk-android, core.internal.privacy).
package privacy

import com.datadog.android.privacy.TrackingConsent

fun interface ConsentProvider {
    fun getConsent(): TrackingConsent
}
