/*
 * Static setters that fill a MediaUploadWorker's three public fields: submission service, cache
 * manager and media uploader, one per call. They can run in any order, since each touches only its
 * own field.
 */
package upload;

import api.SubmissionService;
import com.weldatra.advodroid.cache.CacheManager;
import media.MediaUploader;

public final class MediaUploadWorker_MembersInjector {
    public static void injectSubmissionService(MediaUploadWorker instance, SubmissionService submissionService) {
        instance.submissionService = submissionService;
    }

    public static void injectCacheManager(MediaUploadWorker instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectMediaUploader(MediaUploadWorker instance, MediaUploader mediaUploader) {
        instance.mediaUploader = mediaUploader;
    }
}
