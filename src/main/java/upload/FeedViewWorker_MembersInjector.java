/*
 * Assigns the feed service to a FeedViewWorker's only injected field.
 */
package upload;

import api.FeedService;

public final class FeedViewWorker_MembersInjector {
    public static void injectFeedService(FeedViewWorker instance, FeedService feedService) {
        instance.feedService = feedService;
    }
}
