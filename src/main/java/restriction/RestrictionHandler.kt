package restriction

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.view.WindowManager

/**
 * Applies the app restrictions an organization sets through device management: with
 * "disable_screen_capture" on, the app's screens cannot be captured. The restrictions are read again
 * when the activity resumes and whenever they change while it is started.
 */
class RestrictionHandler {
    private var receiver: BroadcastReceiver? = null

    fun onActivityStarted(activity: Activity) {
        val changes = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = enforce(activity)
        }
        activity.registerReceiver(changes, IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        receiver = changes
    }

    fun onActivityResumed(activity: Activity) = enforce(activity)

    fun onActivityStopped(activity: Activity) {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }

    companion object {
        @JvmStatic
        fun enforce(activity: Activity) {
            val manager = activity.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager?
            val restrictions = manager?.applicationRestrictions
            if (restrictions?.getBoolean("disable_screen_capture", false) == true) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
