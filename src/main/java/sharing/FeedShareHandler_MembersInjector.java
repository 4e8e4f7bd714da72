/*
 * Sets the share handler's analyticsTracker and feedRepository fields directly. Each method stores
 * its argument as given, null included, and the two may run in either order.
 */
package sharing;

import analytics.AnalyticsTracker;
import app.feed.repository.FeedRepository;

public final class FeedShareHandler_MembersInjector {
    public static void injectAnalyticsTracker(FeedShareHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectFeedRepository(FeedShareHandler instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
