package caching;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Objects kept for the running session only (feed items by id and the like). */
@Singleton
public class MemoryCache {
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    @Inject
    public MemoryCache() {
    }

    public Map<String, Object> getCache() {
        return cache;
    }

    public void clear() {
        cache.clear();
    }
}
