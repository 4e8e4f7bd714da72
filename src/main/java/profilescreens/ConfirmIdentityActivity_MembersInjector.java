/*
 * Assigns ConfirmIdentityActivity's four injected fields, one static method per field, each
 * writing straight to the field with no checks.
 */
package profilescreens;

import analytics.AnalyticsTracker;
import api.ProfileService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import network.ServiceFactory;

public final class ConfirmIdentityActivity_MembersInjector {
    public static void injectCacheManager(ConfirmIdentityActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAnalyticsTracker(ConfirmIdentityActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectProfileService(ConfirmIdentityActivity instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    /**
     * The activity receives the whole ServiceFactory as well as a ProfileService built elsewhere.
     */
    public static void injectServiceFactory(ConfirmIdentityActivity instance, ServiceFactory serviceFactory) {
        instance.serviceFactory = serviceFactory;
    }
}
