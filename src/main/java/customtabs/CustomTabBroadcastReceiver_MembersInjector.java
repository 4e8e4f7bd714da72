/*
 * Sets the injected fields of a CustomTabBroadcastReceiver, one static method per field, each
 * assigning the dependency it is given. The receiver lives in another package, so each of these
 * fields must be visible from outside it. The methods do not depend on one another, and each one
 * overwrites its field if called again.
 */
package customtabs;

import analytics.AnalyticsTracker;
import app.feed.repository.FeedRepository;
import app.util.EventQueue;
import browser.BrowserLauncher;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;

public final class CustomTabBroadcastReceiver_MembersInjector {
    /**
     * Each method stores the given value as it is, null included.
     */
    public static void injectAnalyticsTracker(CustomTabBroadcastReceiver instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheManager(CustomTabBroadcastReceiver instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectEventQueue(CustomTabBroadcastReceiver instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectFeedRepository(CustomTabBroadcastReceiver instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }

    public static void injectBrowserLauncher(CustomTabBroadcastReceiver instance, BrowserLauncher browserLauncher) {
        instance.browserLauncher = browserLauncher;
    }
}
