/*
 * Sets the activity's analyticsTracker and cacheManager fields directly, one method each. Each
 * stores whatever value is passed, null included. The two calls are independent and may run in
 * either order.
 */
package sessionguard;

import analytics.AnalyticsTracker;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;

public final class DeviceSessionGuardActivity_MembersInjector {
    public static void injectAnalyticsTracker(DeviceSessionGuardActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheManager(DeviceSessionGuardActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
