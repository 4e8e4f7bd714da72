/*
 * Gets an AssetService from the module's provider using the given ServiceFactory, rejecting a null
 * result with NullPointerException.
 */
package modules;

import api.AssetService;
import dagger.internal.Preconditions;
import network.ServiceFactory;

public final class DataModule_ProvideAssetServiceFactory {
    public static AssetService provideAssetService(DataModule instance, ServiceFactory serviceFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideAssetService(serviceFactory));
    }
}
