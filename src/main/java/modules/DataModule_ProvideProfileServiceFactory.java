/*
 * Asks the module for a ProfileService built from the given ServiceFactory, throwing
 * NullPointerException when that yields null.
 */
package modules;

import api.ProfileService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideProfileServiceFactory {
    public static ProfileService provideProfileService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileService(serviceFactory));
    }
}
