package caching;

/**
 * Writes the given ProgramDataCacheManager directly into ChannelCache's public field, unchecked.
 */
public final class ChannelCache_MembersInjector {
    public static void injectProgramDataCacheManager(ChannelCache instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
