/*
 * Assigns the two @Inject fields of an AssistantNotificationHandler directly, one method per
 * field. Each replaces whatever value the field already held.
 */
package assistant;

import com.weldatra.advodroid.cache.CacheManager;

public final class AssistantNotificationHandler_MembersInjector {
    public static void injectAssistantRepository(AssistantNotificationHandler instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }

    public static void injectCacheManager(AssistantNotificationHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
