/*
 * Static setters that write each of the four dependencies into the matching FeedActionsFragment
 * property; because the properties are lateinit, a read before its setter has run throws.
 */
package actionsheet;

import analytics.AnalyticsTracker;
import app.feed.repository.FeedActionRepository;
import app.util.EventQueue;
import caching.ProgramDataCacheManager;

public final class FeedActionsFragment_MembersInjector {
    /**
     * A Kotlin lateinit property exposes its backing field with the setter's visibility, which is
     * what lets Java assign it directly.
     */
    public static void injectEventQueue(FeedActionsFragment instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectAnalyticsTracker(FeedActionsFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectFeedActionRepository(FeedActionsFragment instance, FeedActionRepository feedActionRepository) {
        instance.feedActionRepository = feedActionRepository;
    }

    public static void injectProgramDataCacheManager(FeedActionsFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
