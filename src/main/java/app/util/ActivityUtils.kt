package app.util

import android.app.Activity
import android.content.Context
import app.di.AppSession

object ActivityUtils {
    /** Whether the activity may route on: it is still alive and the session is not locked behind the guard. */
    @JvmStatic
    fun isSessionActive(context: Context): Boolean {
        val activity = PermissionChecker.getActivity(context)
        return activity != null && !activity.isFinishing && !activity.isDestroyed && !AppSession.isSessionLocked()
    }
}
