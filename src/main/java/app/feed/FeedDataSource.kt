/*
 * Fetches feeds through the remote source and passes each result to put, which stores it in the
 * shared app cache and posts it to a LiveData for its key. A screen can call getFeedLiveData
 * before or after the feed arrives, because the LiveData is created on first use. Deleting clears
 * the cache entry and posts null to any existing LiveData.
 */
package app.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import qe.FeedRemoteDataSource
import qe.SytaRexFactory

/** Feeds from the server, with the fetched ones held by id (and in the app cache) for the screens that open them. */
@Singleton
class FeedDataSource @Inject constructor(
    private val remote: FeedRemoteDataSource,
    private val sytaRexFactory: SytaRexFactory
) {
    /**
     * Guarded by its own monitor. Keys are feed ids and, where they differ, database keys, so one
     * feed can reach two entries.
     */
    private val feeds = HashMap<String, MutableLiveData<Feed?>>()

    private fun liveData(key: String): MutableLiveData<Feed?> = synchronized(feeds) { feeds.getOrPut(key) { MutableLiveData() } }

    fun put(feed: Feed) {
        CacheManager.getInstance().getCache()[feed.id] = feed
        liveData(feed.id).postValue(feed)
        // For example, id "a" with databaseKey "b" updates the LiveData of both keys. A key equal
        // to the id is not posted twice.
        feed.databaseKey?.let { if (it != feed.id) liveData(it).postValue(feed) }
    }

    private fun putAll(list: List<Feed>): List<Feed> = list.onEach { put(it) }

    fun getFeed(feedId: String): Single<Feed> = remote.getFeed(feedId).doOnSuccess { put(it) }

    suspend fun fetchProgramFeeds(programId: String?, cursor: String?): List<Feed> = putAll(remote.fetchFeeds(programId, cursor))

    suspend fun fetchFeeds(feedType: String?, cursor: String?): List<Feed> = putAll(remote.fetchFeeds(null, cursor, feedType))

    /**
     * Blocks the calling thread until the remote delete finishes. If it fails, blockingAwait
     * throws and the cached feed stays.
     */
    fun deleteFeed(feedId: String) {
        remote.deleteFeed(feedId).blockingAwait()
        deleteCachedFeed(feedId)
    }

    fun getSytaRexSource(key: String?, programId: String?): PagingSource<Int, Feed> = sytaRexFactory.create(null, remote.listName(key, programId))

    fun refreshPrograms(programIdentifiers: List<String>) {
        programIdentifiers.forEach { remote.fetchFeedsBlocking(it)?.let(::putAll) }
    }

    fun fetchTranslatedFeed(feedId: String, translated: Boolean): Single<Feed> =
        remote.fetchTranslatedFeed(feedId, translated).doOnSuccess { put(it) }

    fun deleteCachedFeed(key: String?) {
        key ?: return
        CacheManager.getInstance().getCache().remove(key)
        // Only a LiveData that already exists gets the null; no new one is created for an unknown
        // key.
        synchronized(feeds) { feeds[key] }?.postValue(null)
    }

    /**
     * The subscription runs on the io scheduler, so results arrive there unless the caller adds
     * observeOn.
     */
    fun fetchResources(page: Int): Single<FeedResponse> = remote.fetchResources(page).subscribeOn(Schedulers.io())

    fun getFeedLiveData(key: String): LiveData<Feed?> = liveData(key)
}
