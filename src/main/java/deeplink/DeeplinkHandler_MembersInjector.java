package deeplink;

import analytics.AnalyticsTracker;
import assistant.AssistantRepository;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

public final class DeeplinkHandler_MembersInjector {
    public static void injectCacheManager(DeeplinkHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAssistantRepository(DeeplinkHandler instance, AssistantRepository assistantRepository) {
        instance.settingsRepository = assistantRepository;
    }

    public static void injectAnalyticsTracker(DeeplinkHandler instance, AnalyticsTracker analyticsTracker) {
        instance.actionDispatcher = analyticsTracker;
    }
}
