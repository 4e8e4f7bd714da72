package upload;

import api.ProfileService;
import app.feed.repository.FeedRepository;

import javax.inject.Inject;

/**
 * Worker: sends a feed item's like to the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class LikeUploadWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public FeedRepository feedRepository;
}
