/*
 * Writes the given FeedRepositoryImpl into a FeedWebViewActivity's feedRepository field.
 */
package activity;

import app.feed.repository.FeedRepositoryImpl;
import com.weldatra.advodroid.activity.FeedWebViewActivity;

public final class FeedWebViewActivity_MembersInjector {
    public static void injectFeedRepositoryImpl(FeedWebViewActivity instance, FeedRepositoryImpl feedRepositoryImpl) {
        instance.feedRepository = feedRepositoryImpl;
    }
}
