package feedcache;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import api.FeedService;

/** Feed pages from the server, cached in the cache database beside the feed items of the app database. */
public class FeedCacheStore {
    private final CacheApplicationDataBase cacheDataBase;
    private final ApplicationDataBase dataBase;
    private final FeedService feedService;

    public FeedCacheStore(CacheApplicationDataBase cacheDataBase, ApplicationDataBase dataBase, FeedService feedService) {
        this.cacheDataBase = cacheDataBase;
        this.dataBase = dataBase;
        this.feedService = feedService;
    }
}
