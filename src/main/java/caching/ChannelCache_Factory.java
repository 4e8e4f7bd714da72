package caching;

import channels.ChannelRepository;

/**
 * Builds a ChannelCache from its repository only; programDataCacheManager is set separately.
 */
public final class ChannelCache_Factory {
    public static ChannelCache newInstance(ChannelRepository channelRepository) {
        return new ChannelCache(channelRepository);
    }
}
