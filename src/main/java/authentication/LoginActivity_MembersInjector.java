/*
 * Writes an auth service, a cache manager and a content repository straight into LoginActivity's
 * fields. Each setter touches only its own field, so the order of calls does not matter.
 */
package authentication;

import api.AuthService;
import app.program.data.ContentRepository;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authentication.LoginActivity;

public final class LoginActivity_MembersInjector {
    public static void injectAuthService(LoginActivity instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void injectCacheManager(LoginActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    /**
     * The ContentRepository is stored in the field named programsRepository.
     */
    public static void injectProgramsRepository(LoginActivity instance, ContentRepository contentRepository) {
        instance.programsRepository = contentRepository;
    }
}
