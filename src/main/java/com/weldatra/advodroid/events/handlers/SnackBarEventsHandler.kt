/*
 * Registers on the default EventBus when built and unregisters when its LifecycleOwner activity is
 * destroyed. Three MAIN-thread handlers each show a long snackbar on the given view: the posted
 * message, a connection_error string or a service_error string. The last two send an analytics hit
 * first.
 */
package com.weldatra.advodroid.events.handlers

import analytics.AnalyticsTracker
import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SomethingWentWrongEvent
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** While its activity lives, shows the app's notices (messages, no network, service errors) as snackbars on view. */
class SnackBarEventsHandler(activity: Activity, private val view: View) : DefaultLifecycleObserver {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    init {
        // Injection comes before registration, so analyticsTracker is set for any event delivered
        // after it.
        WeldaTraApplication.getAppComponent().injectSnackBarEventsHandler(this)
        EventBus.getDefault().register(this)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SnackBarNotificationEvent) {
        // A null message becomes an empty snackbar instead of failing.
        Snackbar.make(view, event.message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NoNetworkEvent) {
        analyticsTracker.track("ADV:Snackbar:no_network")
        // Every event makes a new snackbar, and Snackbar.make walks up from view to find a parent
        // to show it in.
        Snackbar.make(view, R.string.connection_error, Snackbar.LENGTH_LONG).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SomethingWentWrongEvent) {
        analyticsTracker.track("ADV:Snackbar:service_error")
        Snackbar.make(view, R.string.service_error, Snackbar.LENGTH_LONG).show()
    }
}
