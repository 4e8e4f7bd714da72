/*
 * Sets the manager's adminService field directly to the given service.
 */
package sessionguard;

import api.AdminService;

public final class DeviceSessionGuardManager_MembersInjector {
    public static void injectAdminService(DeviceSessionGuardManager instance, AdminService adminService) {
        instance.adminService = adminService;
    }
}
