package feedcache;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;

/** Cached server answers, kept in the cache database. */
public class CacheStore {
    private final CacheApplicationDataBase cacheDataBase;

    public CacheStore(CacheApplicationDataBase cacheDataBase) {
        this.cacheDataBase = cacheDataBase;
    }
}
