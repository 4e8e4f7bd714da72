/*
 * Passes the FeedRepositoryImpl through the module as a FeedRepository, throwing
 * NullPointerException if the provider returns null.
 */
package modules;

import app.feed.repository.FeedRepository;
import app.feed.repository.FeedRepositoryImpl;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFeedRepositoryFactory {
    public static FeedRepository provideFeedRepository(NetworkModule instance, FeedRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedRepository(repository));
    }
}
