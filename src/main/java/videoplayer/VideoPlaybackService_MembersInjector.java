/*
 * Static setters that write the video playback cache and the cache manager into a
 * VideoPlaybackService's public fields. Each call assigns one field and does nothing else.
 */
package videoplayer;

import caching.VideoPlaybackCache;
import com.weldatra.advodroid.cache.CacheManager;

public final class VideoPlaybackService_MembersInjector {
    public static void injectVideoPlaybackCache(VideoPlaybackService instance, VideoPlaybackCache videoPlaybackCache) {
        instance.videoPlaybackCache = videoPlaybackCache;
    }

    public static void injectCacheManager(VideoPlaybackService instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
