package core

import android.app.Activity
import android.app.ActivityManager
import android.graphics.Color
import app.di.AppSession

/** Work done for the main screen once it is created: its entry in recent apps takes the program's colour. */
object ActivityHooks {
    @JvmStatic
    fun onCreated(activity: Activity) {
        val color = runCatching { Color.parseColor(AppSession.getPrimaryColor()) }.getOrNull() ?: return
        @Suppress("DEPRECATION")
        activity.setTaskDescription(ActivityManager.TaskDescription(null, null, color or Color.BLACK))
    }
}
