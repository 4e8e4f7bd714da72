/*
 * Static setters that write a profile service and a cache manager into an existing
 * ProfileSyncWorker's public fields, one field per call.
 */
package upload;

import api.ProfileService;
import com.weldatra.advodroid.cache.CacheManager;

public final class ProfileSyncWorker_MembersInjector {
    public static void injectProfileService(ProfileSyncWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectCacheManager(ProfileSyncWorker instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
