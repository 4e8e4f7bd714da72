package upload;

import api.ContentService;
import api.ProfileService;
import api.SubmissionService;
import com.weldatra.advodroid.cache.CacheManager;
import configuration.ConfigurationRepository;

import javax.inject.Inject;

/**
 * Worker: base of the content upload workers: the services and caches a content upload uses.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class BaseContentUploadWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public ContentService contentService;

    @Inject
    public CacheManager cacheManager;

    @Inject
    public ConfigurationRepository configurationRepository;

    @Inject
    public SubmissionService submissionService;
}
