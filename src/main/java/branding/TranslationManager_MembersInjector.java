/*
 * Writes the given CacheManager straight into TranslationManager's public cacheManager field,
 * unchecked.
 */
package branding;

import com.weldatra.advodroid.cache.CacheManager;

public final class TranslationManager_MembersInjector {
    public static void injectCacheManager(TranslationManager instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
