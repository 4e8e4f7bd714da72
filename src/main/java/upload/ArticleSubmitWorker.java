package upload;

import api.ContentService;
import api.SubmissionService;
import caching.ChannelCache;
import com.weldatra.advodroid.cache.CacheManager;
import configuration.ConfigurationRepository;
import media.MediaUploader;

import javax.inject.Inject;

/**
 * Worker: submits an article: its text through the submission service, its images through the media uploader.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class ArticleSubmitWorker {
    @Inject
    public SubmissionService submissionService;

    @Inject
    public ContentService contentService;

    @Inject
    public CacheManager cacheManager;

    @Inject
    public ConfigurationRepository configurationRepository;

    @Inject
    public ChannelCache channelCache;

    @Inject
    public MediaUploader mediaUploader;
}
