/*
 * Holds the last configuration pushed through update and returns it unchanged. Each list starts
 * empty and is never null, since update turns a null into an empty list. Fields are volatile, so a
 * write on one thread is seen by later reads on others.
 */
package caching;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import configuration.ConfigurationRepository;

/** The program's content configuration for the signed-in user: state names, publishing channels and role. */
@Singleton
public class ConfigurationCache {
    private final ConfigurationRepository configurationRepository;
    private volatile List<String> configurationNames = Collections.emptyList();
    private volatile List<String> publishChannelIds = Collections.emptyList();
    private volatile List<String> archiveStates = Collections.emptyList();
    private volatile List<String> draftStates = Collections.emptyList();
    /**
     * Null until update runs, and update stores a null role as is.
     */
    private volatile String userRoleName;

    @Inject
    public ConfigurationCache(ConfigurationRepository configurationRepository) {
        this.configurationRepository = configurationRepository;
    }

    /**
     * Each field is written on its own, so a reader on another thread may briefly see some lists
     * from this call mixed with ones from the previous call.
     */
    public void update(List<String> configurationNames, List<String> publishChannelIds, List<String> archiveStates,
                       List<String> draftStates, String userRoleName) {
        this.configurationNames = orEmpty(configurationNames);
        this.publishChannelIds = orEmpty(publishChannelIds);
        this.archiveStates = orEmpty(archiveStates);
        this.draftStates = orEmpty(draftStates);
        this.userRoleName = userRoleName;
    }

    public List<String> getConfigurationNames() {
        return configurationNames;
    }

    public List<String> getPublishChannelIds() {
        return publishChannelIds;
    }

    public List<String> getArchiveStates() {
        return archiveStates;
    }

    public List<String> getDraftStates() {
        return draftStates;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    /**
     * unmodifiableList wraps rather than copies, so callers cannot modify the returned list, but
     * later changes to the caller's original list still show through it.
     */
    private static List<String> orEmpty(List<String> list) {
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
