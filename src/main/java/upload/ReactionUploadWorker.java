package upload;

import api.ProfileService;
import app.feed.repository.FeedActionRepository;
import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/**
 * Worker: sends a reaction on a feed item to the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class ReactionUploadWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public CacheManager cacheManager;

    @Inject
    public FeedActionRepository feedActionRepository;
}
