/*
 * On each tap broadcast it injects itself and logs an open event. When the intent carries a
 * content key, it refreshes that content's feed state on an IO coroutine while goAsync keeps the
 * broadcast alive. Then, without waiting for that refresh, it starts the app's launch activity.
 */
package notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import analytics.AnalyticsTracker
import assistant.GraphInjection
import app.feed.repository.FeedRepository
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

/**
 * A tapped notification: tracks the open, refreshes the state of the content it names and starts the app.
 */
class NotificationOpenHandler : BroadcastReceiver() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var feedRepository: FeedRepository

    override fun onReceive(context: Context, intent: Intent) {
        GraphInjection.inject(BroadcastReceiverComponentManager.generatedComponent(context), this)
        analyticsTracker.track("ADV:Notification:open")
        val contentKey = intent.getStringExtra(EXTRA_CONTENT_KEY)
        if (contentKey != null) {
            // goAsync keeps the broadcast pending after onReceive returns; the finally block
            // releases it whether the refresh succeeds or throws.
            val pending = goAsync()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The program id extra may be absent, in which case null is passed on.
                    feedRepository.refreshFeedState(contentKey, intent.getStringExtra(EXTRA_PROGRAM_ID))
                } catch (e: Exception) {
                    Logger.logError(e)
                } finally {
                    pending.finish()
                }
            }
        }
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // NEW_TASK lets an activity start from a receiver's context. All of the notification's
            // extras, content_key and program_id among them, are copied onto the launch intent. If
            // the package has no launch intent, nothing starts.
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(intent))
        }
    }

    companion object {
        const val EXTRA_CONTENT_KEY = "content_key"
        const val EXTRA_PROGRAM_ID = "program_id"
    }
}
