/*
 * Sets the slider activity's feedRepositoryImpl and cacheManager fields, one per method. Each
 * assigns its argument directly without checks. The two calls write separate fields and may run in
 * either order.
 */
package slider;

import app.feed.repository.FeedRepositoryImpl;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SliderImageActivity;

public final class SliderImageActivity_MembersInjector {
    public static void injectFeedRepositoryImpl(SliderImageActivity instance, FeedRepositoryImpl feedRepositoryImpl) {
        instance.feedRepositoryImpl = feedRepositoryImpl;
    }

    public static void injectCacheManager(SliderImageActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
