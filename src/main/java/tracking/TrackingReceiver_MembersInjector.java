/*
 * Sets TrackingReceiver's analyticsTracker field, which onReceive needs in place before it tracks
 * an event.
 */
package tracking;

import analytics.AnalyticsTracker;

public final class TrackingReceiver_MembersInjector {
    public static void injectAnalyticsTracker(TrackingReceiver instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
