/*
 * Fills the six injected fields of an ArticleSubmitWorker, one static setter per dependency: the
 * submission and content services, cache manager, configuration repository, channel cache and
 * media uploader. Each method only assigns its argument, so the calls are independent and may run
 * in any order. A null argument is stored as null, and a later call for the same field replaces
 * the earlier value.
 */
package upload;

import api.ContentService;
import api.SubmissionService;
import caching.ChannelCache;
import com.weldatra.advodroid.cache.CacheManager;
import configuration.ConfigurationRepository;
import media.MediaUploader;

public final class ArticleSubmitWorker_MembersInjector {
    public static void injectSubmissionService(ArticleSubmitWorker instance, SubmissionService submissionService) {
        instance.submissionService = submissionService;
    }

    public static void injectContentService(ArticleSubmitWorker instance, ContentService contentService) {
        instance.contentService = contentService;
    }

    public static void injectCacheManager(ArticleSubmitWorker instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectConfigurationRepository(ArticleSubmitWorker instance, ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public static void injectChannelCache(ArticleSubmitWorker instance, ChannelCache channelCache) {
        instance.channelCache = channelCache;
    }

    public static void injectMediaUploader(ArticleSubmitWorker instance, MediaUploader mediaUploader) {
        instance.mediaUploader = mediaUploader;
    }
}
