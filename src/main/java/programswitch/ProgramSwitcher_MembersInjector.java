/*
 * Static helpers that assign each injected field of a ProgramSwitcher, one method per @Inject
 * field, by writing the public field directly.
 */
package programswitch;

import api.AdminService;
import caching.ProgramDataCacheManager;

public final class ProgramSwitcher_MembersInjector {
    public static void injectAdminService(ProgramSwitcher instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectProgramDataCacheManager(ProgramSwitcher instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
