/*
 * Writes the given AdminService straight into the activity's adminService field, without checks,
 * so null is stored too.
 */
package bootstrap;

import api.AdminService;
import com.weldatra.advodroid.login.LoginBootStrapActivity;

public final class LoginBootStrapActivity_MembersInjector {
    public static void injectAdminService(LoginBootStrapActivity instance, AdminService adminService) {
        instance.adminService = adminService;
    }
}
