/*
 * Asks the module for an AuthService built by the given ServiceFactory; a null result throws
 * NullPointerException.
 */
package modules;

import api.AuthService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideAuthServiceFactory {
    public static AuthService provideAuthService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthService(serviceFactory));
    }
}
