/*
 * Writes the passed cache manager into a BaseDialogFragment's cacheManager field and does nothing
 * else.
 */
package dialogs;

import com.weldatra.advodroid.cache.CacheManager;

public final class BaseDialogFragment_MembersInjector {
    public static void injectCacheManager(BaseDialogFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
