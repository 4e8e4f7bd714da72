/*
 * Static setters that put the profile service, auth service and feed repository into a
 * FollowUploadWorker's fields. Each one only stores the given reference, so calling it again
 * replaces the earlier value.
 */
package upload;

import api.AuthService;
import api.ProfileService;
import app.feed.repository.FeedRepository;

public final class FollowUploadWorker_MembersInjector {
    public static void injectProfileService(FollowUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectAuthService(FollowUploadWorker instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void injectFeedRepository(FollowUploadWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
