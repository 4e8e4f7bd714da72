/*
 * Sets the session's current screen name to the simple class name of each activity as it resumes,
 * so UserProfileActivity is recorded as "UserProfileActivity".
 */
package core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.AppSession

/** Records the screen in front (its class name) as the session's current screen, for analytics. */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = AppSession.setCurrentScreenName(activity.javaClass.simpleName)

    /**
     * The interface requires these callbacks; each one does nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
