package upload;

import analytics.AnalyticsTracker;
import api.SubmissionService;
import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;
import media.MediaUploader;

import javax.inject.Inject;

/**
 * Worker: submits a post with its media and tracks the submission.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class PostSubmitWorker {
    @Inject
    public SubmissionService submissionService;

    @Inject
    public FeedRepository feedRepository;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public MediaUploader mediaUploader;

    @Inject
    public FeedActionRepository feedActionRepository;
}
