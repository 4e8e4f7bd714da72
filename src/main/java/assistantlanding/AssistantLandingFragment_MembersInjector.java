/*
 * Assigns the given CacheManager to the landing fragment's cacheManager field after construction.
 */
package assistantlanding;

import com.weldatra.advodroid.cache.CacheManager;

public final class AssistantLandingFragment_MembersInjector {
    public static void injectCacheManager(AssistantLandingFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
