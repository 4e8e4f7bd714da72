package configuration;

/** The program's content configuration for the signed-in user. */
public interface ConfigurationRepository {
}
