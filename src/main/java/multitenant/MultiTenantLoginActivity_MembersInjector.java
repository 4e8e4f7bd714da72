/*
 * Sets the auth and admin services straight into the fields of an existing
 * MultiTenantLoginActivity; each method assigns one field, and the two can run in either order.
 */
package multitenant;

import api.AdminService;
import api.AuthService;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

public final class MultiTenantLoginActivity_MembersInjector {
    public static void injectAuthService(MultiTenantLoginActivity instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void injectAdminService(MultiTenantLoginActivity instance, AdminService adminService) {
        instance.adminService = adminService;
    }
}
