package tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.di.AppComponent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Tracks the analytics event a broadcast names in its "event_name" extra (sent, for instance, by notification actions
 * and pending intents that do not open a screen).
 */
public class TrackingReceiver extends BroadcastReceiver {
    public static final String EXTRA_EVENT_NAME = "event_name";

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((AppComponent) BroadcastReceiverComponentManager.generatedComponent(context)).injectTrackingReceiver(this);
        String eventName = intent.getStringExtra(EXTRA_EVENT_NAME);
        if (eventName != null) analyticsTracker.track(eventName);
    }
}
