package upload;

import api.AuthService;
import api.ProfileService;
import app.feed.repository.FeedRepository;

import javax.inject.Inject;

/**
 * Worker: sends a follow of a user to the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class FollowUploadWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public AuthService authService;

    @Inject
    public FeedRepository feedRepository;
}
