package qe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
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
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

/**
 * The feed endpoints of the server. The lists it fetches are kept by name, page after page (a first page starts the
 * list again), for the paging sources of [SytaRexFactory], which are invalidated when their list grows.
 */
@Singleton
class FeedRemoteDataSource @Inject constructor(
    private val feedService: FeedService,
    private val contentService: ContentService
) {
    private val lists = HashMap<String, MutableList<Feed>>()
    private val sources = HashMap<String, MutableList<PagingSource<*, *>>>()

    /** Content lists: keys are (list key, cursor[, extra]) for bookmarks/recent/submissions, (search key, page) for search. */
    suspend fun fetchFeedsByEvent(feedSource: ContentAction, vararg keys: String?): List<Feed> {
        val paging = pagingCall()
        return withContext(Dispatchers.IO) {
            val cursor = keys.getOrNull(1)
            contentService.fetchContentList(feedSource.name.lowercase(), keys.getOrNull(0), cursor, keys.getOrNull(2))
                .blockingGet().feedItems
                .also { keep(feedSource.name, cursor == null || feedSource == ContentAction.SEARCH_VIEW_ALL && cursor == "1", it, paging) }
        }
    }

    suspend fun fetchFeeds(programId: String?, cursor: String?, feedType: String? = null): List<Feed> {
        val paging = pagingCall()
        return withContext(Dispatchers.IO) {
            feedService.fetchFeeds(programId, cursor, feedType).blockingGet().feedItems
                .also { keep(listName(programId, feedType), cursor == null, it, paging) }
        }
    }

    /**
     * The job that outlasts this fetch's caller. For a page the mediator appends (it fetches in its own withContext), that
     * is Paging's call around the mediator's load, which ends only after Paging has taken the load's result.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun pagingCall(): Job? = currentCoroutineContext()[Job]?.parent

    /** The list a feed tab's fetches go to: the program's when one is named, else the feed type's. */
    fun listName(programId: String?, feedType: String?): String = if (programId.isNullOrEmpty()) feedType.orEmpty() else programId

    fun keep(name: String, first: Boolean, feeds: List<Feed>, paging: Job? = null) {
        val invalid = synchronized(lists) {
            // A page that comes again (a repeated or late fetch) adds only the feeds the list does not hold yet.
            val list = lists.getOrPut(name) { ArrayList() }.apply { if (first) clear() }
            val held = list.mapTo(HashSet()) { it.id }
            list.addAll(feeds.filter { held.add(it.id) })
            sources.remove(name).orEmpty()
        }
        // Paging folds a request for the next page that comes while the mediator's append is running into that append's,
        // and drops it when the append returns. So a later page's sources are invalidated only once Paging's call is over,
        // and their new first load then asks for the page after it; a first page's refresh keeps such requests.
        if (first || paging == null) invalid.forEach { it.invalidate() } else paging.invokeOnCompletion { invalid.forEach { it.invalidate() } }
    }

    fun list(name: String, source: PagingSource<*, *>): List<Feed> = synchronized(lists) {
        sources.getOrPut(name) { ArrayList() }.add(source)
        lists[name].orEmpty().toList()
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
