package app.util

import com.weldatra.advodroid.cache.CacheManager

/** The feed items of the running session, by id (the session's in-memory cache). */
object FeedStore {
    @JvmStatic
    fun instance(): FeedStore = this

    fun feeds(): MutableMap<String, Any> = CacheManager.getInstance().getCache()
}
