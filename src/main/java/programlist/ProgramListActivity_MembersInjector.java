/*
 * Assigns ProgramListActivity's adminService; it is this injector's one method.
 */
package programlist;

import api.AdminService;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;

public final class ProgramListActivity_MembersInjector {
    public static void injectAdminService(ProgramListActivity instance, AdminService adminService) {
        instance.adminService = adminService;
    }
}
