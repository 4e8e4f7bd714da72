/*
 * Assigns the @Inject FeedRepository field of an AssistantFeedLoader directly.
 */
package assistant;

import app.feed.repository.FeedRepository;

public final class AssistantFeedLoader_MembersInjector {
    public static void injectFeedRepository(AssistantFeedLoader instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
