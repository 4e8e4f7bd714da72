/*
 * Static setters for PostDetailFragment's four lateinit fields; reading a lateinit field before
 * its setter runs throws. onCreateView reads cacheManager, so that setter must run first.
 */
package postdetail;

import analytics.AnalyticsTracker;
import api.ContentService;
import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;

public final class PostDetailFragment_MembersInjector {
    public static void injectCacheManager(PostDetailFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectEventQueue(PostDetailFragment instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectAnalyticsTracker(PostDetailFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectContentService(PostDetailFragment instance, ContentService contentService) {
        instance.contentService = contentService;
    }
}
