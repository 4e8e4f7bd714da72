/*
 * Static setters, one per field, that each write one dependency into a field of a
 * ProgramDataHelper instance. The caller supplies the values and chooses the order. Nothing here
 * checks for null.
 */
package helpers;

import api.AdminService;
import app.program.data.ContentRepository;
import assistant.AssistantRepository;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import network.ServiceFactory;
import profile.ProfileRepository;

public final class ProgramDataHelper_MembersInjector {
    public static void injectAdminService(ProgramDataHelper instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectCacheManager(ProgramDataHelper instance, CacheManager cacheManager) {
        instance.mCacheManager = cacheManager;
    }

    public static void injectAssistantRepository(ProgramDataHelper instance, AssistantRepository assistantRepository) {
        instance.mAssistantRepository = assistantRepository;
    }

    public static void injectProgramsRepository(ProgramDataHelper instance, ContentRepository contentRepository) {
        instance.mProgramsRepository = contentRepository;
    }

    public static void injectProfileRepository(ProgramDataHelper instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    /**
     * The ServiceFactory goes into the field named mServiceInfoManager. Its name differs from the
     * parameter's, and no other setter here writes that field.
     */
    public static void injectServiceFactory(ProgramDataHelper instance, ServiceFactory serviceFactory) {
        instance.mServiceInfoManager = serviceFactory;
    }
}
