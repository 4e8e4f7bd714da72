/*
 * Sets the three late-init fields of a FeedFragment from passed values, one static method per
 * field. Reading one of those fields before its method has run throws Kotlin's
 * uninitialized-property exception.
 */
package feed;

import analytics.AnalyticsTracker;
import app.feed.repository.FeedRepository;
import caching.VideoPlaybackCache;

public final class FeedFragment_MembersInjector {
    public static void injectAnalyticsTracker(FeedFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectFeedRepository(FeedFragment instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }

    public static void injectVideoPlaybackCache(FeedFragment instance, VideoPlaybackCache videoPlaybackCache) {
        instance.videoPlaybackCache = videoPlaybackCache;
    }
}
