/*
 * Static setter that assigns the FeedRepository to a FeedRefresher's lateinit field.
 */
package refresh;

import app.feed.repository.FeedRepository;

public final class FeedRefresher_MembersInjector {
    public static void injectFeedRepository(FeedRefresher instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
