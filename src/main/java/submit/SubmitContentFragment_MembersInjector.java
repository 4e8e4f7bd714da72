/*
 * Fills each of the seven @Inject fields of a SubmitContentFragment, one static method per field,
 * by assigning the given object straight to the instance. The methods are independent and may run
 * in any order. Every lateinit field must still be set before onCreateView's listeners read it, or
 * Kotlin throws on first access.
 */
package submit;

import analytics.AnalyticsTracker;
import api.ContentService;
import bus.UiEventBus;
import com.weldatra.advodroid.cache.CacheManager;
import configuration.ConfigurationRepository;
import profile.ProfileRepository;

public final class SubmitContentFragment_MembersInjector {
    public static void injectContentService(SubmitContentFragment instance, ContentService contentService) {
        instance.contentService = contentService;
    }

    public static void injectCacheManager(SubmitContentFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectConfigurationRepository(SubmitContentFragment instance, ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public static void injectAnalyticsTracker(SubmitContentFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectProfileRepository(SubmitContentFragment instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectUiEventBus(SubmitContentFragment instance, UiEventBus uiEventBus) {
        instance.uiEventBus = uiEventBus;
    }

    /**
     * contentSubmitter is the field the submit tap uses, so leaving it unset fails only when
     * submit is pressed.
     */
    public static void injectContentSubmitter(SubmitContentFragment instance, ContentSubmitter contentSubmitter) {
        instance.contentSubmitter = contentSubmitter;
    }
}
