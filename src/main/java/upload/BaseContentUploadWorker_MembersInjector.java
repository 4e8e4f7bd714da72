/*
 * Sets the five injected fields of a BaseContentUploadWorker: the profile, content and submission
 * services, the cache manager and the configuration repository. Each static method writes one
 * field and nothing else, so the order of calls does not matter and a repeated call simply
 * overwrites. Because the parameter type is the base class, a subclass instance can be passed to
 * these methods too.
 */
package upload;

import api.ContentService;
import api.ProfileService;
import api.SubmissionService;
import com.weldatra.advodroid.cache.CacheManager;
import configuration.ConfigurationRepository;

public final class BaseContentUploadWorker_MembersInjector {
    public static void injectProfileService(BaseContentUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectContentService(BaseContentUploadWorker instance, ContentService contentService) {
        instance.contentService = contentService;
    }

    public static void injectCacheManager(BaseContentUploadWorker instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectConfigurationRepository(BaseContentUploadWorker instance, ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public static void injectSubmissionService(BaseContentUploadWorker instance, SubmissionService submissionService) {
        instance.submissionService = submissionService;
    }
}
