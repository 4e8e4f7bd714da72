/*
 * Writes two dependencies into a WelcomeActivity: the admin service into adminService and the
 * content repository into the field named programsRepository.
 */
package activity;

import api.AdminService;
import app.program.data.ContentRepository;
import com.weldatra.advodroid.activity.WelcomeActivity;

public final class WelcomeActivity_MembersInjector {
    public static void injectAdminService(WelcomeActivity instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectProgramsRepository(WelcomeActivity instance, ContentRepository contentRepository) {
        instance.programsRepository = contentRepository;
    }
}
