/*
 * Subscribes to upload events on the default EventBus and unregisters when a LifecycleOwner
 * activity is destroyed; a plain Activity gets no observer. A failed upload with a readable
 * message becomes an analytics hit and a long snackbar on the given view. Every other upload event
 * is ignored.
 */
package com.weldatra.advodroid.events.handlers

import analytics.AnalyticsTracker
import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.events.UploadingContentEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** While its activity lives, reports a failed upload of the user's own content on view. */
class ProfileEventsHandler(activity: Activity, private val view: View) : DefaultLifecycleObserver {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    init {
        // Injection comes before registering, so the tracker is set when the first event arrives.
        WeldaTraApplication.getAppComponent().injectProfileEventsHandler(this)
        EventBus.getDefault().register(this)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadingContentEvent) {
        // Progress events are skipped, and so are errors whose message is null, empty or blank,
        // such as "  ".
        if (!event.isError || event.message.isNullOrBlank()) return
        analyticsTracker.track("ADV:Upload:error")
        Snackbar.make(view, event.message, Snackbar.LENGTH_LONG).show()
    }
}
