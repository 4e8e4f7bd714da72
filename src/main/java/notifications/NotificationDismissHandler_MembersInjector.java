/*
 * Assigns NotificationDismissHandler's tracker; it must run before onReceive calls track.
 */
package notifications;

import analytics.AnalyticsTracker;

public final class NotificationDismissHandler_MembersInjector {
    public static void injectAnalyticsTracker(NotificationDismissHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
