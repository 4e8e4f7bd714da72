package upload;

import api.ProfileService;
import app.feed.repository.FeedRepository;

import javax.inject.Inject;

/**
 * Worker: reports a feed item shared.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class ShareUploadWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public FeedRepository feedRepository;
}
