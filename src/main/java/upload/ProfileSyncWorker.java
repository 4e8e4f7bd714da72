package upload;

import api.ProfileService;
import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/**
 * Worker: brings the user's profile up to date from the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class ProfileSyncWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public CacheManager cacheManager;
}
