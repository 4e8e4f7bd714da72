/*
 * Fills the four late-init fields of a FeedItemActionsHandler, one static setter each.
 * acknowledge, like and bookmark read eventQueue first and hide reads analyticsTracker first, so a
 * handler with those fields unset fails on its first action.
 */
package feedactions;

import analytics.AnalyticsTracker;
import app.feed.repository.FeedActionRepository;
import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;

public final class FeedItemActionsHandler_MembersInjector {
    public static void injectCacheManager(FeedItemActionsHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectEventQueue(FeedItemActionsHandler instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectAnalyticsTracker(FeedItemActionsHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectFeedActionRepository(FeedItemActionsHandler instance, FeedActionRepository feedActionRepository) {
        instance.feedActionRepository = feedActionRepository;
    }
}
