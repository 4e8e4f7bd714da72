/*
 * Assigns the given cache manager to a SyreRenFragment's cacheManager field, with no checks.
 */
package syreren;

import com.weldatra.advodroid.cache.CacheManager;

public final class SyreRenFragment_MembersInjector {
    public static void injectCacheManager(SyreRenFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
