/*
 * Static setters that store the profile service and feed repository into the public fields of an
 * existing LikeUploadWorker. A second call overwrites the first.
 */
package upload;

import api.ProfileService;
import app.feed.repository.FeedRepository;

public final class LikeUploadWorker_MembersInjector {
    public static void injectProfileService(LikeUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectFeedRepository(LikeUploadWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
