/*
 * Writes the event queue, analytics tracker and cache manager into an AssistantActionHandler's
 * public fields, one static method each. handle reads all three on every call, so each must be set
 * before it runs.
 */
package syreren;

import analytics.AnalyticsTracker;
import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;

public final class AssistantActionHandler_MembersInjector {
    public static void injectEventQueue(AssistantActionHandler instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectAnalyticsTracker(AssistantActionHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheManager(AssistantActionHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
