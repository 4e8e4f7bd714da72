/*
 * Writes the passed analytics tracker into the analyticsTracker field of the given
 * ProfileEventsHandler and does nothing else.
 */
package handlers;

import analytics.AnalyticsTracker;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;

public final class ProfileEventsHandler_MembersInjector {
    public static void injectAnalyticsTracker(ProfileEventsHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
