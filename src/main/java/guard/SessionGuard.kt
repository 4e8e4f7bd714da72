package guard

import android.app.Activity
import app.di.AppSession
import app.features.AppFeatures

/** The device session guard: a lock screen (pattern, PIN or password) in front of the signed-in app. */
object SessionGuard {
    @JvmStatic
    fun isEnabled(): Boolean = AppFeatures.guardEnable && AppSession.isSessionGuardActive()

    /** Whether the activity may go on now: false while the guard still has to be passed. */
    @JvmStatic
    fun isReady(activity: Activity): Boolean =
        !isEnabled() || (!AppSession.isSessionLocked() && !AppSession.isPinRequired())
}
