package qe

import app.feed.FeedDataSource
import com.weldatra.advodroid.AppConstants.ContentEvent
import com.weldatra.advodroid.api.model.feed.Feed
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Singleton

/** Actions on single feeds: sends them to the server and keeps the held copies in step. */
@Singleton
class FeedActionDataSource @Inject constructor(
    private val remote: FeedRemoteDataSource,
    private val store: FeedDataSource
) {
    /** Reloads the feed behind a key (feed id or link) into the held copies, and as the one item of the list [listName]. */
    suspend fun refreshFeedState(contentKey: String?, listName: String?) {
        val key = contentKey ?: return
        val feed = withContext(Dispatchers.IO) { remote.getFeed(key).blockingGet() }
        store.put(feed)
        remote.keep(listName.orEmpty(), true, listOf(feed))
    }

    fun fetchFeedAction(feedId: String, programId: String?, type: ContentEvent): Completable =
        remote.getFeed(feedId).doOnSuccess { store.put(it) }.ignoreElement()

    fun setState(type: ContentEvent, feedId: String, value: Boolean, body: String?, feed: Feed?): Completable =
        remote.sendState(feedId, type.name.lowercase(), value, body)
            .doOnComplete { store.put(feed ?: remote.getFeed(feedId).blockingGet()) }
}
