/*
 * Writes the given program data cache manager into a LauncherActivity's mProgramDataCacheManager
 * field.
 */
package activity;

import caching.ProgramDataCacheManager;
import com.weldatra.advodroid.activity.LauncherActivity;

public final class LauncherActivity_MembersInjector {
    public static void injectProgramDataCacheManager(LauncherActivity instance, ProgramDataCacheManager programDataCacheManager) {
        instance.mProgramDataCacheManager = programDataCacheManager;
    }
}
