/*
 * Sets the three dependencies of a SwitchProgramEventHandler, each through its own static method
 * that writes one field. The program repository setter takes a ContentRepository and stores it as
 * given in mProgramsRepository, although the names differ.
 */
package handlers;

import api.AdminService;
import app.program.data.ContentRepository;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;

public final class SwitchProgramEventHandler_MembersInjector {
    public static void injectAdminService(SwitchProgramEventHandler instance, AdminService adminService) {
        instance.mAdminService = adminService;
    }

    public static void injectProgramsRepository(SwitchProgramEventHandler instance, ContentRepository contentRepository) {
        instance.mProgramsRepository = contentRepository;
    }

    public static void injectCacheManager(SwitchProgramEventHandler instance, CacheManager cacheManager) {
        instance.mCacheManager = cacheManager;
    }
}
