package core

import android.app.Activity
import android.graphics.drawable.Drawable

object WindowBackground {
    /** Puts the drawable behind the activity's whole window; null leaves the current one. */
    @JvmStatic
    fun update(activity: Activity, drawable: Drawable?) {
        drawable?.let { activity.window.setBackgroundDrawable(it) }
    }
}
