package upload;

import api.ProfileService;
import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;

import javax.inject.Inject;

/**
 * Worker: sends a comment on a feed item to the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class CommentUploadWorker {
    @Inject
    public FeedRepository feedRepository;

    @Inject
    public ProfileService profileService;

    @Inject
    public FeedActionRepository feedActionRepository;
}
