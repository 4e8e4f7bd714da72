/*
 * Sets the fragment's cacheManager field to the given manager, including null.
 */
package search;

import com.weldatra.advodroid.cache.CacheManager;

public final class AssistantSearchFragment_MembersInjector {
    public static void injectCacheManager(AssistantSearchFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
