package feedcache;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

/** Content lists cached in the cache database, filled by the ContentCacheLoader. */
public class ContentCacheStore {
    private final CacheApplicationDataBase cacheDataBase;
    private final ContentCacheLoader loader;

    public ContentCacheStore(CacheApplicationDataBase cacheDataBase, ContentCacheLoader loader) {
        this.cacheDataBase = cacheDataBase;
        this.loader = loader;
    }
}
