/*
 * Fills a CommentUploadWorker's three fields (feed repository, profile service and feed action
 * repository) with one static method each. The methods only assign, so they may run in any order,
 * and a null argument is stored unchanged.
 */
package upload;

import api.ProfileService;
import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;

public final class CommentUploadWorker_MembersInjector {
    public static void injectFeedRepository(CommentUploadWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }

    public static void injectProfileService(CommentUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectFeedActionRepository(CommentUploadWorker instance, FeedActionRepository feedActionRepository) {
        instance.feedActionRepository = feedActionRepository;
    }
}
