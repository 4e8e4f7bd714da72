package upload;

import api.SubmissionService;
import com.weldatra.advodroid.cache.CacheManager;
import media.MediaUploader;

import javax.inject.Inject;

/**
 * Worker: uploads a submission's media files.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class MediaUploadWorker {
    @Inject
    public SubmissionService submissionService;

    @Inject
    public CacheManager cacheManager;

    @Inject
    public MediaUploader mediaUploader;
}
