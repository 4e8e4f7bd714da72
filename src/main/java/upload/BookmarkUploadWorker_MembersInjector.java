/*
 * Assigns a BookmarkUploadWorker's profile service and feed repository fields, one static method
 * each, with no checks on the arguments.
 */
package upload;

import api.ProfileService;
import app.feed.repository.FeedRepository;

public final class BookmarkUploadWorker_MembersInjector {
    public static void injectProfileService(BookmarkUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectFeedRepository(BookmarkUploadWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
