/*
 * Assigns the given cache manager straight into a SubmitContentActivity's cacheManager field, with
 * no checks on either argument.
 */
package submit;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;

public final class SubmitContentActivity_MembersInjector {
    public static void injectCacheManager(SubmitContentActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
