/*
 * Sends an impression as a plain named event with no screen.
 */
package analytics

object ImpressionHelper {
    @JvmStatic
    fun trackImpression(name: String) = Analytics.trackEvent(name)
}
