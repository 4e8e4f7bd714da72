package settings

import android.content.Context
import providers.ContextProvider

/**
 * Notification settings kept on the device: whether to ask for the notification permission, and the action a
 * notification left to run.
 */
object NotificationPreferences {
    private const val SHOULD_REQUEST_PERMISSION = "should_request_permission"
    private const val PENDING_ACTION = "pending_action"

    private val preferences
        get() = ContextProvider.getApplicationContext().getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun shouldRequestPermission(): Boolean = preferences.getBoolean(SHOULD_REQUEST_PERMISSION, true)

    @JvmStatic
    fun setShouldRequestPermission(value: Boolean) = preferences.edit().putBoolean(SHOULD_REQUEST_PERMISSION, value).apply()

    @JvmStatic
    fun setPendingAction(action: String) = preferences.edit().putString(PENDING_ACTION, action).apply()
}
