/*
 * Sets the three SettingsActions dependencies, adminService, eventQueue and
 * programDataCacheManager, one field per method. Each stores the given value directly, null
 * included. The methods write different fields, so their order doesn't matter.
 */
package settings;

import api.AdminService;
import app.util.EventQueue;
import caching.ProgramDataCacheManager;

public final class SettingsActions_MembersInjector {
    public static void injectAdminService(SettingsActions instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectEventQueue(SettingsActions instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectProgramDataCacheManager(SettingsActions instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
