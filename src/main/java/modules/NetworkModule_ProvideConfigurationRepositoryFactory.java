/*
 * Hands the configuration repository implementation to the module's provider and returns it as
 * ConfigurationRepository; a null result throws NullPointerException instead of being returned.
 */
package modules;

import configuration.ConfigurationRepository;
import configuration.ConfigurationRepositoryImpl;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConfigurationRepositoryFactory {
    public static ConfigurationRepository provideConfigurationRepository(NetworkModule instance, ConfigurationRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(repository));
    }
}
