/*
 * Sets CacheObserver's cacheManager, whose cache state whenReady then observes.
 */
package observers;

import com.weldatra.advodroid.cache.CacheManager;

public final class CacheObserver_MembersInjector {
    public static void injectCacheManager(CacheObserver instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
