/*
 * Keeps channel names by id in a ConcurrentHashMap, so puts and reads may come from different
 * threads. A null id or name is dropped on put, a null id reads as null, and putting an id again
 * replaces its earlier name.
 */
package caching;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import channels.ChannelRepository;

/** Channel names by channel id, as the channel lists load. */
@Singleton
public class ChannelCache {
    private final ChannelRepository channelRepository;
    private final Map<String, String> channelNames = new ConcurrentHashMap<>();

    /**
     * Set after construction by the members injector, so it is null inside the constructor.
     */
    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    @Inject
    public ChannelCache(ChannelRepository channelRepository) {
        this.channelRepository = channelRepository;
    }

    public void putChannelName(String channelId, String name) {
        if (channelId != null && name != null) {
            channelNames.put(channelId, name);
        }
    }

    public String getChannelName(String channelId) {
        return channelId == null ? null : channelNames.get(channelId);
    }
}
