/*
 * Writes each injected service, cache and repository straight into the matching field of a
 * BaseAuthorizationManager. The class holds no state, and each setter overwrites only its own
 * field, so the setters can run in any order.
 */
package authmanager;

import api.AdminService;
import api.AuthService;
import api.ProfileService;
import app.program.data.ProgramRepositoryImpl;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;

public final class BaseAuthorizationManager_MembersInjector {
    public static void injectAdminService(BaseAuthorizationManager instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectAuthService(BaseAuthorizationManager instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void injectProfileService(BaseAuthorizationManager instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectCacheManager(BaseAuthorizationManager instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    /**
     * The repository arrives as the concrete ProgramRepositoryImpl type, not an interface, and
     * lands in a field of that name.
     */
    public static void injectProgramRepositoryImpl(BaseAuthorizationManager instance, ProgramRepositoryImpl programRepositoryImpl) {
        instance.programRepositoryImpl = programRepositoryImpl;
    }
}
