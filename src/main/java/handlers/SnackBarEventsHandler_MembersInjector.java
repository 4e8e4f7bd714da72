/*
 * Writes the passed analytics tracker into the analyticsTracker field of the given
 * SnackBarEventsHandler and does nothing else.
 */
package handlers;

import analytics.AnalyticsTracker;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;

public final class SnackBarEventsHandler_MembersInjector {
    public static void injectAnalyticsTracker(SnackBarEventsHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
