/*
 * Static setters for the five public fields of a PostSubmitWorker: submission service, feed
 * repository, analytics tracker, media uploader and feed action repository. Each call writes one
 * field and nothing else, so the worker has every field set only after all five have run. The
 * order among them does not matter, and a repeated call simply replaces that one field.
 */
package upload;

import analytics.AnalyticsTracker;
import api.SubmissionService;
import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;
import media.MediaUploader;

public final class PostSubmitWorker_MembersInjector {
    public static void injectSubmissionService(PostSubmitWorker instance, SubmissionService submissionService) {
        instance.submissionService = submissionService;
    }

    public static void injectFeedRepository(PostSubmitWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }

    public static void injectAnalyticsTracker(PostSubmitWorker instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectMediaUploader(PostSubmitWorker instance, MediaUploader mediaUploader) {
        instance.mediaUploader = mediaUploader;
    }

    public static void injectFeedActionRepository(PostSubmitWorker instance, FeedActionRepository feedActionRepository) {
        instance.feedActionRepository = feedActionRepository;
    }
}
