/*
 * Assigns the given CacheManager to the content activity's cacheManager field, as a step separate
 * from construction.
 */
package assistantcontent;

import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.cache.CacheManager;

public final class AssistantContentActivity_MembersInjector {
    public static void injectCacheManager(AssistantContentActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
