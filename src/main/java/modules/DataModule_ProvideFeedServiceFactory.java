/*
 * Gets a FeedService through the module's provider and the given ServiceFactory; null throws
 * NullPointerException instead of returning.
 */
package modules;

import api.FeedService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideFeedServiceFactory {
    public static FeedService provideFeedService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedService(serviceFactory));
    }
}
