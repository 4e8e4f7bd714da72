/*
 * Static setters that each assign one dependency to the same-named field of a DeeplinkHandler.
 * They write fields directly, so those fields must be visible from this package.
 */
package deeplink;

import assistant.AssistantRepository;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import jobs.ApiJobManagerHandler;

public final class DeeplinkHandler_MembersInjector {
    public static void injectCacheManager(DeeplinkHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAssistantRepository(DeeplinkHandler instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }

    /**
     * The ApiJobManagerHandler is stored in the field named actionDispatcher.
     */
    public static void injectActionDispatcher(DeeplinkHandler instance, ApiJobManagerHandler actionDispatcher) {
        instance.actionDispatcher = actionDispatcher;
    }
}
