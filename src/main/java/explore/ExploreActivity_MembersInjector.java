/*
 * Writes the passed cache manager straight into the cacheManager field of the given
 * ExploreActivity, with no checks.
 */
package explore;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.explore.ExploreActivity;

public final class ExploreActivity_MembersInjector {
    public static void injectCacheManager(ExploreActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
