package launch;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/** Picks where the app goes at launch; it reads the session's cached state. */
public class LaunchRouter {
    @Inject
    public CacheManager cacheManager;
}
