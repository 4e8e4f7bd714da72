package prefs

import android.content.Context
import providers.ContextProvider

/**
 * Keeps the user's answer to the device-data (telemetry) consent: "granted", "not_granted" or
 * "pending".
 */
object PermissionStore {
    private const val PREFS = "permission_store"
    private const val KEY_DEVICE_AUTH = "device_auth"

    private fun prefs() = ContextProvider.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveDeviceAuth(state: String) = prefs().edit().putString(KEY_DEVICE_AUTH, state).apply()

    @JvmStatic
    fun getDeviceAuthState(): String? = prefs().getString(KEY_DEVICE_AUTH, null)
}
