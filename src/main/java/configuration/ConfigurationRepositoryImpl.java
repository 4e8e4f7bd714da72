/*
 * Implements ConfigurationRepository over the ConfigurationDataSource passed to its constructor,
 * which it keeps in a final field.
 */
package configuration;

import configurationsource.ConfigurationDataSource;

public class ConfigurationRepositoryImpl implements ConfigurationRepository {
    private final ConfigurationDataSource configurationDataSource;

    public ConfigurationRepositoryImpl(ConfigurationDataSource configurationDataSource) {
        this.configurationDataSource = configurationDataSource;
    }
}
