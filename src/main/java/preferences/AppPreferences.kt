/*
 * Each accessor reads or writes one key of the private "app_preferences" file. Writes use apply,
 * so they are visible at once and reach disk in the background.
 */
package preferences

import android.app.Application
import android.content.Context
import app.di.AppSession

/** Device-wide settings that outlive a session: install state and tracking consent. */
object AppPreferences {
    /**
     * A getter, so the preferences are fetched from the session's app context on each use rather
     * than once.
     */
    private val prefs get() = AppSession.appContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** "granted", "not_granted" or "pending" (the default). */
    @JvmStatic
    fun getTrackingConsent(): String = prefs.getString("tracking_consent", null) ?: "pending"

    @JvmStatic
    fun setTrackingConsent(consent: String) = prefs.edit().putString("tracking_consent", consent).apply()

    /**
     * Read from the platform each time; it is never stored here.
     */
    @JvmStatic
    fun getProcessName(): String = Application.getProcessName()

    @JvmStatic
    fun isFirstInstall(): Boolean = prefs.getBoolean("first_install", true)

    @JvmStatic
    fun setFirstInstall(firstInstall: Boolean) = prefs.edit().putBoolean("first_install", firstInstall).apply()

    @JvmStatic
    fun getLastVersion(): Int = prefs.getInt("last_version", 0)

    @JvmStatic
    fun setLastVersion(version: Int) = prefs.edit().putInt("last_version", version).apply()
}
