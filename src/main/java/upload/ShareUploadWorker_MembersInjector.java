/*
 * Static setters that write a profile service and a feed repository into an existing
 * ShareUploadWorker's public fields, one field per call.
 */
package upload;

import api.ProfileService;
import app.feed.repository.FeedRepository;

public final class ShareUploadWorker_MembersInjector {
    public static void injectProfileService(ShareUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectFeedRepository(ShareUploadWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
