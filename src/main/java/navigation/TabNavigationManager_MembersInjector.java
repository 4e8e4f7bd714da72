/*
 * Assigns the program data cache manager and the program cache into the public fields of an
 * existing TabNavigationManager, one field per method.
 */
package navigation;

import caching.ProgramCache;
import caching.ProgramDataCacheManager;

public final class TabNavigationManager_MembersInjector {
    public static void injectProgramDataCacheManager(TabNavigationManager instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }

    public static void injectProgramCache(TabNavigationManager instance, ProgramCache programCache) {
        instance.programCache = programCache;
    }
}
