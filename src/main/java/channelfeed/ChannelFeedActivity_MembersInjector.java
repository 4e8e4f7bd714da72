/*
 * Assigns the given cache manager directly to a ChannelFeedActivity's field, overwriting any value
 * it held before.
 */
package channelfeed;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;

public final class ChannelFeedActivity_MembersInjector {
    public static void injectCacheManager(ChannelFeedActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
