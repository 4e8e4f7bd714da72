/*
 * Sets the eight dependencies of BaseSubmissionHandler: submission service, analytics, cache
 * manager, channel cache, event queue, feed action repository, media uploader and database. There
 * is one static method per field, and each assigns the given instance directly. The methods write
 * separate fields, so they may be called in any order or singly.
 */
package submission;

import analytics.AnalyticsTracker;
import api.SubmissionService;
import app.feed.repository.FeedActionRepository;
import app.util.EventQueue;
import caching.ChannelCache;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import media.MediaUploader;

public final class BaseSubmissionHandler_MembersInjector {
    /**
     * None of these methods checks its argument, so a null is stored as given.
     */
    public static void injectSubmissionService(BaseSubmissionHandler instance, SubmissionService submissionService) {
        instance.submissionService = submissionService;
    }

    public static void injectAnalyticsTracker(BaseSubmissionHandler instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheManager(BaseSubmissionHandler instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectChannelCache(BaseSubmissionHandler instance, ChannelCache channelCache) {
        instance.channelCache = channelCache;
    }

    public static void injectEventQueue(BaseSubmissionHandler instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectFeedActionRepository(BaseSubmissionHandler instance, FeedActionRepository feedActionRepository) {
        instance.feedActionRepository = feedActionRepository;
    }

    public static void injectMediaUploader(BaseSubmissionHandler instance, MediaUploader mediaUploader) {
        instance.mediaUploader = mediaUploader;
    }

    public static void injectApplicationDataBase(BaseSubmissionHandler instance, ApplicationDataBase applicationDataBase) {
        instance.applicationDataBase = applicationDataBase;
    }
}
