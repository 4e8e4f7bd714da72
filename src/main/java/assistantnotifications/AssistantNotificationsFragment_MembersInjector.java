/*
 * Assigns the given CacheManager to the notifications fragment's cacheManager field after
 * construction.
 */
package assistantnotifications;

import com.weldatra.advodroid.cache.CacheManager;

public final class AssistantNotificationsFragment_MembersInjector {
    public static void injectCacheManager(AssistantNotificationsFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
