/*
 * Receives the dismissal broadcast and records a single analytics event; nothing in the intent is
 * read.
 */
package notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import assistant.GraphInjection;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * A notification swiped away: tracks the dismissal.
 */
public class NotificationDismissHandler extends BroadcastReceiver {
    @Inject
    public AnalyticsTracker analyticsTracker;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens here on each broadcast, not at construction, so analyticsTracker is
        // set just before track runs.
        GraphInjection.inject(BroadcastReceiverComponentManager.generatedComponent(context), this);
        analyticsTracker.track("ADV:Notification:dismiss");
    }
}
