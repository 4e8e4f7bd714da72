/*
 * Sets the public cache manager field of an existing MediaUploader instance directly.
 */
package media;

import com.weldatra.advodroid.cache.CacheManager;

public final class MediaUploader_MembersInjector {
    public static void injectCacheManager(MediaUploader instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
