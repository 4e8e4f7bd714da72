/*
 * Static setter writing the CacheManager into a LaunchRouter's cacheManager field.
 */
package launch;

import com.weldatra.advodroid.cache.CacheManager;

public final class LaunchRouter_MembersInjector {
    public static void injectCacheManager(LaunchRouter instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
