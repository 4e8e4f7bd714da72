/*
 * Static setters that assign each of ChannelActionHandler's four injected fields on a given
 * instance: event queue, cache manager, analytics tracker and channel repository. Each one writes
 * its field directly with no null check, so any value passed in replaces the current one.
 */
package channelactions;

import analytics.AnalyticsTracker;
import app.util.EventQueue;
import channels.ChannelRepository;
import com.weldatra.advodroid.cache.CacheManager;

public final class ChannelActionHandler_MembersInjector {
    public static void injectEventQueue(ChannelActionHandler instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectCacheManager(ChannelActionHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAnalyticsTracker(ChannelActionHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectChannelRepository(ChannelActionHandler instance, ChannelRepository channelRepository) {
        instance.channelRepository = channelRepository;
    }
}
