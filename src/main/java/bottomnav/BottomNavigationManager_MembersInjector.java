/*
 * Writes each given dependency straight into the matching field of an existing
 * BottomNavigationManager, one static method per field; the two calls are independent, can run in
 * either order, and store null unchanged.
 */
package bottomnav;

import caching.ProgramCache;
import caching.ProgramDataCacheManager;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;

public final class BottomNavigationManager_MembersInjector {
    public static void injectProgramDataCacheManager(BottomNavigationManager instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }

    public static void injectProgramCache(BottomNavigationManager instance, ProgramCache programCache) {
        instance.programCache = programCache;
    }
}
