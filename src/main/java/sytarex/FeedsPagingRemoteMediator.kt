/*
 * Connects the Paging library to a FeedRepository in one of three modes, COMMON, CONTENT_LIST or
 * DEEP_LINK, fixed by the secondary constructor that the Factory functions call. Paging calls
 * initialize, which asks for an immediate refresh, then calls load for each REFRESH, PREPEND or
 * APPEND. A refresh resets the page counter and goes through refreshFeed. An append keys on the id
 * of the last loaded Feed and, on the IO dispatcher, goes through fetchFeeds, which splits into
 * tab feeds or content lists. The mode, the page counter and the keys set at construction are
 * shared across calls, and the fetched lists are never kept here: each result only reports whether
 * pagination ended.
 */
package sytarex

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import io.reactivex.disposables.CompositeDisposable
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.NavigationSource
import com.weldatra.advodroid.api.model.FeedFilter
import com.weldatra.advodroid.api.model.feed.Feed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.feed.repository.FeedRepository

/*
FeedsPagingRemoteMediator(): This class is responsible for pagination.
load()
    Loading the feeds based on the pagination condition.

    -- LoadType.Refresh : refresh data from the server
    -- LoadType.Prepend : nothing to load, pagination is reached
    -- LoadType.Append : Loading new data from server

     refreshFeed(): fetch feed from the server by feed repository based the Request Type.
 */
class FeedsPagingRemoteMediator(mFeedRepository: FeedRepository) :
    RemoteMediator<Int, Feed>() {
    private val feedRepository: FeedRepository = mFeedRepository
    private var compositeDisposable = CompositeDisposable()
    /**
     * Page counter read only by SEARCH_VIEW_ALL requests. REFRESH sets it to 1 and each
     * CONTENT_LIST append that reaches a fetch adds 1, so a refresh asks for "1" and two later
     * appends ask for "2" and "3".
     */
    private var pageNumber = 0
    private var feedSource: ContentAction? = null
    /**
     * Read before any request is made, so a mediator must be built by a secondary constructor or a
     * Factory function, each of which sets it.
     */
    private lateinit var mTypeFeed: NavigationSource
    private var feedKey: String? = null
    private var extraKey: String? = null
    private var tabKey: String? = null
    private var filter: FeedFilter? = null
    private var deepLink: String? = null
    private var pageKey: String? = null
    private var sourceKey: String? = null

    /**
     * Each builder forwards to the secondary constructor whose parameter types match its
     * arguments, and that constructor decides the mode.
     */
    companion object Factory {
        fun create(
            feedRepository: FeedRepository,
            feedSource: ContentAction?,
            location: String,
            feedKey: String? = null,
            extraKey: String? = "",
            pageKey: String? = "",
            sourceKey: String? = ""
        ): FeedsPagingRemoteMediator =
            FeedsPagingRemoteMediator(feedRepository, feedSource, location, feedKey, extraKey, pageKey, sourceKey)

        /**
         * feedKey is a String?, not a ContentAction or FeedFilter, so this call resolves to the
         * DEEP_LINK constructor, with feedUrl kept as the link.
         */
        fun createDeepLink(
            feedRepository: FeedRepository,
            feedKey: String? = null,
            location: String,
            feedUrl: String?
        ): FeedsPagingRemoteMediator =
            FeedsPagingRemoteMediator(feedRepository, feedKey, location, feedUrl)

        fun createCommon(
            feedRepository: FeedRepository,
            filter: FeedFilter?,
            tabKey: String?,
            location: String,
            extraKey: String? = "",
        ): FeedsPagingRemoteMediator =
            FeedsPagingRemoteMediator(feedRepository, filter, tabKey, location, extraKey)
    }

    /**
     * COMMON mode: whether appends fetch more depends on the filter's isPaginationSupported flag
     * (see load).
     */
    constructor(
        feedRepository: FeedRepository,
        _filter: FeedFilter?,
        _tabKey: String?,
        location: String,
        _extraKey: String? = ""
    ) : this(feedRepository) {
        tabKey = _tabKey
        filter = _filter
        mTypeFeed = NavigationSource.COMMON
    }

    /**
     * CONTENT_LIST mode: feedSource picks the request in fetchContentList, and that action decides
     * which of feedKey, extraKey, pageKey and sourceKey are sent.
     */
    constructor(
        feedRepository: FeedRepository,
        _feedSource: ContentAction?,
        location: String,
        _feedKey: String? = "",
        _extraKey: String? = "",
        pageKey: String? = "",
        sourceKey: String? = ""
    ) : this(feedRepository) {
        feedSource = _feedSource
        feedKey = _feedKey
        extraKey = _extraKey
        this.pageKey = pageKey
        this.sourceKey = sourceKey
        mTypeFeed = NavigationSource.CONTENT_LIST
    }

    /**
     * DEEP_LINK mode: a refresh only reloads state for the link, and an append never fetches.
     */
    constructor(
        feedRepository: FeedRepository,
        _feedKey: String? = "",
        location: String,
        _feedUrl: String?
    ) : this(feedRepository) {
        deepLink = _feedUrl
        mTypeFeed = NavigationSource.DEEP_LINK
    }

    /**
     * Always launch an initial refresh
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    /**
     * load feeds from the server as per the loadType
     */
    @OptIn(ExperimentalPagingApi::class)
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Feed>
    ): MediatorResult {
        return try {
            var feeds: List<Feed>? = null
            // loadKey is null for REFRESH, which makes the IO block below skip fetching; for
            // APPEND it is the last item's id.
            val loadKey: String? = when (loadType) {
                LoadType.REFRESH -> {
                    // Reset before refreshFeed runs, so a SEARCH_VIEW_ALL refresh requests page
                    // "1".
                    pageNumber = 1
                    // New request fetch the data from server
                    feeds = refreshFeed()
                    null
                }
                LoadType.PREPEND -> {
                    // Items are only added after the last one, so nothing is ever loaded before
                    // the first item.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // With no items loaded there is no key yet, so returning
                    // endOfPaginationReached = false leaves appending open for a later call.
                    val lastItem = state.lastItemOrNull() ?: return MediatorResult.Success(false)
                    lastItem.id
                }
            }
            // The result is null when there is no key, Unit when this mode or filter does not
            // page, or a Success built from the fetched page.
            val appended = withContext(Dispatchers.IO) {
                val key = loadKey ?: return@withContext null
                when (mTypeFeed) {
                    NavigationSource.COMMON -> {
                        // Only a filter that supports pagination loads further pages
                        if (filter != null && filter?.isPaginationSupported != true) {
                            // Skipped appends fall through to the final Success with feeds still
                            // null, so they report endOfPaginationReached = false.
                            return@withContext Unit
                        }
                    }
                    NavigationSource.CONTENT_LIST -> {
                        // Advanced before the fetch, so each SEARCH_VIEW_ALL append asks for the
                        // page after the one last requested.
                        pageNumber += 1
                    }
                    else -> return@withContext Unit
                }
                // A COMMON mediator with a null filter also reaches this fetch and pages by tab.
                val nextFeeds = fetchFeeds(key)
                return@withContext MediatorResult.Success(endOfPaginationReached = nextFeeds.isNullOrEmpty())
                Unit
            }
            // An APPEND that fetched ends pagination when its page is empty; a refresh ends it
            // when it returns an empty list.
            if (appended is MediatorResult) return appended
            // Reached by REFRESH and by skipped appends. A DEEP_LINK refresh always yields an
            // empty list, so it always reports the end of pagination.
            MediatorResult.Success(
                endOfPaginationReached = feeds?.isEmpty() ?: false,
            )
        } catch (exception: Exception) {
            // Any Exception from the repository becomes an Error result, which Paging shows in its
            // load state instead of rethrowing.
            MediatorResult.Error(exception)
        }
    }

    private suspend fun refreshFeed(): List<Feed> {
        // COMMON and CONTENT_LIST return the first page. DEEP_LINK only asks the repository to
        // refresh state for the link, under the name "DEEP_LINK", and returns no items.
        return when (mTypeFeed) {
            NavigationSource.COMMON -> {
                return feedRepository.fetchFeeds(filter?.type, tabKey)
            }
            NavigationSource.CONTENT_LIST -> {
                return fetchContentList(null)
            }
            NavigationSource.DEEP_LINK -> {
                feedRepository.refreshFeedState(deepLink, NavigationSource.DEEP_LINK.name)
                return emptyList()
            }
            else -> emptyList()
        }
    }

    private suspend fun fetchFeeds(fromKey: String?): List<Feed> {

        // The split is by feedSource, not by mode, so a CONTENT_LIST mediator built with a null
        // feedSource pages through fetchFeedsForTab with a null filter and tabKey.
        return if (feedSource == null) {
            feedRepository.fetchFeedsForTab(filter?.type, tabKey, fromKey)
        } else {
            fetchContentList(fromKey)
        }
    }

    private suspend fun fetchContentList(fromKey: String?): List<Feed> {
        // feedSource is a mutable property, so it is not smart-cast after this elvis check; the
        // branches therefore use !! on a value just checked. A null feedSource or any other action
        // gives an empty list.
        return when (feedSource ?: return emptyList()) {
            ContentAction.BOOKMARK -> {
                feedRepository.fetchFeedsByFilters(
                    feedSource = feedSource!!,
                    filterParmas = arrayOf(feedKey, fromKey, extraKey),
                )
            }
            ContentAction.RECENT -> {
                feedRepository.fetchFeedsByFilters(
                    feedSource = feedSource!!,
                    filterParmas = arrayOf(feedKey, fromKey),
                )
            }
            // Unlike the other actions, this one ignores fromKey and pages by pageNumber as a
            // decimal string, so its cursor lives in this mediator and not in the last item.
            ContentAction.SEARCH_VIEW_ALL -> {
                feedRepository.fetchFeedsByFilters(
                    feedSource = feedSource!!,
                    filterParmas = arrayOf(pageKey, "" + pageNumber),
                )
            }
            ContentAction.SUBMISSION_SUMMARY -> {
                feedRepository.fetchFeedsByFilters(
                    feedSource = feedSource!!,
                    filterParmas = arrayOf(sourceKey, fromKey),
                )
            }
            else -> emptyList()
        }
    }
}
