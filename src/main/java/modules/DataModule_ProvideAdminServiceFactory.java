/*
 * Gets an AdminService from the module's provider with the given ServiceFactory, throwing
 * NullPointerException on a null result.
 */
package modules;

import api.AdminService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideAdminServiceFactory {
    public static AdminService provideAdminService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdminService(serviceFactory));
    }
}
