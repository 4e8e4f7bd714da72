/*
 * Static setters that write the profile service, cache manager and feed action repository into a
 * ReactionUploadWorker. Each assigns one public field with no checks, so passing null leaves that
 * field null.
 */
package upload;

import api.ProfileService;
import app.feed.repository.FeedActionRepository;
import com.weldatra.advodroid.cache.CacheManager;

public final class ReactionUploadWorker_MembersInjector {
    public static void injectProfileService(ReactionUploadWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectCacheManager(ReactionUploadWorker instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectFeedActionRepository(ReactionUploadWorker instance, FeedActionRepository feedActionRepository) {
        instance.feedActionRepository = feedActionRepository;
    }
}
