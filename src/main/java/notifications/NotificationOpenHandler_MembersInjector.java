/*
 * Field setters run during injection; onReceive reads analyticsTracker at once and feedRepository
 * only when a content key is present.
 */
package notifications;

import analytics.AnalyticsTracker;
import app.feed.repository.FeedRepository;

public final class NotificationOpenHandler_MembersInjector {
    public static void injectAnalyticsTracker(NotificationOpenHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectFeedRepository(NotificationOpenHandler instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
