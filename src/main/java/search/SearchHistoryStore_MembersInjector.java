/*
 * Sets the store's programDataCacheManager field directly to the given instance, with no checks.
 */
package search;

import caching.ProgramDataCacheManager;

public final class SearchHistoryStore_MembersInjector {
    public static void injectProgramDataCacheManager(SearchHistoryStore instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
