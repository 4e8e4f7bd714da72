/*
 * Sets BrandingManager's public cacheManager field directly to the given instance, without checks.
 */
package branding;

import com.weldatra.advodroid.cache.CacheManager;

public final class BrandingManager_MembersInjector {
    public static void injectCacheManager(BrandingManager instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
