/*
 * Sets the settings fragment's analyticsTracker, cacheManager and programDataCacheManager fields,
 * one per method. Each assigns the given value directly without checks. The calls are independent
 * and may run in any order.
 */
package settings;

import analytics.AnalyticsTracker;
import caching.ProgramDataCacheManager;
import com.weldatra.advodroid.cache.CacheManager;

public final class SettingsFragment_MembersInjector {
    public static void injectAnalyticsTracker(SettingsFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheManager(SettingsFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectProgramDataCacheManager(SettingsFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
