/*
 * Asks the module for a ContentService built by the given ServiceFactory, and throws
 * NullPointerException if it is null.
 */
package modules;

import api.ContentService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideContentServiceFactory {
    public static ContentService provideContentService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentService(serviceFactory));
    }
}
