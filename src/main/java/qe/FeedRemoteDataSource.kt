package qe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ContentService
import api.FeedService
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The feed endpoints of the server. */
@Singleton
class FeedRemoteDataSource @Inject constructor(
    private val feedService: FeedService,
    private val contentService: ContentService
) {
    /** Content lists: keys are (list key, cursor[, extra]) for bookmarks/recent/submissions, (search key, page) for search. */
    suspend fun fetchFeedsByEvent(feedSource: ContentAction, vararg keys: String?): List<Feed> = withContext(Dispatchers.IO) {
        contentService.fetchContentList(feedSource.name.lowercase(), keys.getOrNull(0), keys.getOrNull(1), keys.getOrNull(2))
            .blockingGet().feedItems
    }

    suspend fun fetchFeeds(programId: String?, cursor: String?, feedType: String? = null): List<Feed> = withContext(Dispatchers.IO) {
        feedService.fetchFeeds(programId, cursor, feedType).blockingGet().feedItems
    }

    fun fetchFeedsBlocking(programId: String?): List<Feed>? =
        feedService.fetchFeeds(programId, null, null).map { it.feedItems }.onErrorReturnItem(emptyList()).blockingGet()

    fun getFeed(feedId: String): Single<Feed> = feedService.fetchFeed(feedId)

    fun fetchTranslatedFeed(feedId: String, translated: Boolean): Single<Feed> =
        feedService.fetchTranslatedFeed(feedId, translated)

    fun deleteFeed(feedId: String): Completable = feedService.deleteFeed(feedId)

    fun fetchResources(page: Int): Single<FeedResponse> = feedService.fetchResources(page)

    /** Sends one action on a feed (like, bookmark, share, acknowledge, view, edit, translate). */
    fun sendState(feedId: String, event: String, value: Boolean, body: String?): Completable =
        feedService.sendFeedAction(feedId, event, value, body)

    /** The feed as the server has it now; null when it cannot be had. */
    fun getFeedLiveData(feedKey: String): LiveData<Feed?> {
        val liveData = MutableLiveData<Feed?>()
        feedService.fetchFeed(feedKey).subscribeOn(Schedulers.io())
            .subscribe({ liveData.postValue(it) }, { liveData.postValue(null) })
        return liveData
    }
}
