/*
 * Returns the given FeedRepository as the FeedActionRepository through the module's provider,
 * throwing NullPointerException when the provider yields null.
 */
package modules;

import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFeedActionRepositoryFactory {
    public static FeedActionRepository provideFeedActionRepository(NetworkModule instance, FeedRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedActionRepository(repository));
    }
}
