/*
 * Serves feed data by routing each call to one of several sources: the feed data source for stored
 * and general feed operations, the remote source for filtered and network feeds, the action source
 * for state changes such as like or share, and a factory for paging. Rx results are moved to io
 * threads; deleteFeed, syncPrograms and the translation state write subscribe internally and only
 * log failures. Resources are mapped through CardsMapper on the main thread, and getFeedLiveData
 * merges stored and network LiveData for one key.
 */
package app.feed.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.ContentEvent
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import ke.CardsMapper
import caching.ProgramDataCacheManager
import qe.FeedActionDataSource
import qe.SytaRexFactory
import qe.FeedRemoteDataSource
import sf.CardsModelFactory
import app.feed.FeedDataSource
import androidx.paging.PagingSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [FeedRepository]
 */
@Singleton
class FeedRepositoryImpl @Inject constructor(
    private val feedsDataSource: FeedDataSource,
    cardsModelFactory: CardsModelFactory,
    private val mDataSource: FeedRemoteDataSource,
    private val mFactory: SytaRexFactory,
    private val mActionDataSource: FeedActionDataSource,
    private val mProgramDataCacheManager: ProgramDataCacheManager
) : FeedRepository {
    /**
     * Used only to turn the resources response into cards.
     */
    private val cardsMapper = CardsMapper()
    override fun getFeedLive(feedId: String): Single<Feed> =
        feedsDataSource.getFeed(feedId)

    override suspend fun fetchFeeds(programId: String?, cachedFeedsEndCursor: String?): List<Feed> {
        // Only a non-null programId that passes the StringUtils.isNotEmpty check selects program feeds.
        // Otherwise the cached end cursor drives the general fetch.
        return if (programId != null && StringUtils.isNotEmpty(programId)) {
            feedsDataSource.fetchProgramFeeds(programId, null)
        } else {
            feedsDataSource.fetchFeeds(cachedFeedsEndCursor, null)
        }
    }

    override suspend fun fetchFeedsByFilters(feedSource: ContentAction, filterParmas: Array<String?>): List<Feed> {
        // The spread operator passes the array entries as separate vararg arguments.
        return mDataSource.fetchFeedsByEvent(feedSource, *filterParmas)
    }

    /**
     * Nothing is returned, so callers cannot observe when the delete finishes or whether it fails;
     * a failure only reaches logError.
     */
    override fun deleteFeed(feedId: String) {
        // Subscribed here, so the delete starts on an io thread as soon as this is called.
        Completable.fromAction {
            removeFeedFromServer(feedId)
        }.subscribeOn(Schedulers.io()).subscribe(::noOpAction, ::logError)
    }

    private fun removeFeedFromServer(feedId: String) {
        feedsDataSource.deleteFeed(feedId)
    }

    override suspend fun refreshFeedState(contentKey: String?, programId: String?) {
        mActionDataSource.refreshFeedState(contentKey, programId)
    }

    override fun getSytaRexSource(programId: String?, cachedFeedsEndCursor: String?): PagingSource<Int, Feed> {
        return mFactory.create(programId, cachedFeedsEndCursor)
    }

    override fun getSytaRexSourceByKey(key: String?, programId: String?): PagingSource<Int, Feed> {
        return feedsDataSource.getSytaRexSource(key, programId)
    }

    /**
     * Fire-and-forget: the program identifiers are read and sent to refreshPrograms on an io
     * thread, with failures only logged.
     */
    fun syncPrograms() {
        Completable.fromAction { refreshProgramIdentifiers() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::noOpAction, ::logError)
    }

    /**
     * Returns an empty list when the cache holds no programs; otherwise one identifier per cached
     * program, in cache order.
     */
    fun getProgramIdentifiers(): List<String> {
        val programIdentifiers = ArrayList<String>()
        if (mProgramDataCacheManager.getPrograms() != null) {
            for (program in mProgramDataCacheManager.getPrograms()!!) {
                programIdentifiers.add(program.identifier)
            }
        }
        return programIdentifiers
    }

    private fun refreshProgramIdentifiers() {
        feedsDataSource.refreshPrograms(getProgramIdentifiers())
    }

    /**
     * Responsible to get details of a given feed
     * @param feedId : id of the feed card
     * @param type : Property of the feed card(translate, bookmark, like)
     */
    override fun fetchFeedAction(feedId: String, programId: String?, type: ContentEvent): Completable {
        // Both subscription and delivery are on io, so callers must switch threads before touching
        // views.
        return mActionDataSource.fetchFeedAction(feedId, programId, type)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Responsible to fetch the translated feed
     * @param feedId : FeedId of the feed card
     * @param isTranslated : isTranslated(true, false)
     */
    override fun fetchTranslatedFeed(feedId: String, isTranslated: Boolean): Single<Feed> {
        // doOnSuccess sits after observeOn, so the isTranslated flag is set and the state write
        // started on an io thread before the subscriber receives the feed.
        return feedsDataSource.fetchTranslatedFeed(feedId, isTranslated)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { applyTranslatedState(isTranslated, it) }
    }

    /**
     * Deletes the cached copy by content key on an io thread; this path makes no server call of
     * its own.
     */
    override fun removeFeedBookmark(contentKey: String?): Completable =
        Completable.fromAction { deleteFeedFromCache(contentKey) }
            .subscribeOn(Schedulers.io())

    private fun deleteFeedFromCache(contentKey: String?) {
        feedsDataSource.deleteCachedFeed(contentKey)
    }

    override suspend fun fetchFeedsForTab(programId: String?, feedType: String?, key: String?): List<Feed> {
        // A null or empty programId falls to the general fetch, which takes feedType in the
        // position where fetchFeeds passes the end cursor.
        return if (StringUtils.isNotEmpty(programId)) {
            feedsDataSource.fetchProgramFeeds(programId, key)
        } else {
            feedsDataSource.fetchFeeds(feedType, key)
        }
    }
    override fun acknowledgeFeed(feed: Feed): Completable {
        val feedItemId = feed.attributes.feedItemId
        // setState takes the event, the id, a flag, optional text and an optional feed;
        // acknowledge and edit pass the feed with the flag false.
        return mActionDataSource.setState(ContentEvent.ACKNOWLEDGE, feedItemId, false, null, feed)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Responsible to like post.
     * @param feedId : ResourceId of the feed card
     * @param isLiked : isLiked(true, false)
     */
    override fun likeFeed(feedId: String, isLiked: Boolean, feed: Feed): Completable {
        return mActionDataSource.setState(ContentEvent.LIKE, feedId, isLiked, null, null)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Responsible to bookmark post.
     * @param feedId : ResourceId of the feed card
     * @param isBookmarked : isBookmarked(true, false)
     */
    override fun bookmarkFeed(feedId: String, isBookmarked: Boolean, feed: Feed): Completable {
        return mActionDataSource.setState(ContentEvent.BOOKMARK, feedId, isBookmarked, null, null)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * The flag is always true, so this can only mark content viewed, never unmark it.
     */
    override fun markContentViewed(feedId: String): Completable {
        return mActionDataSource.setState(ContentEvent.CONTENT_VIEWED, feedId, true, null, null)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    override fun editFeed(feed: Feed): Completable {
        val feedId = feed.feedItemId
        return mActionDataSource.setState(ContentEvent.EDIT, feedId, false, null, feed)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    override fun shareFeed(feedId: String, feedBody: String?): Completable {
        // The share body travels in setState's text argument; no feed object is passed.
        return mActionDataSource.setState(ContentEvent.SHARE, feedId, false, feedBody, null)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    private fun logError(throwable: Throwable?) =
        Timber.e(throwable)

    private fun noOpAction() {
        // no op
    }

    /**
     * A null feed is skipped. The write is subscribed here instead of chained, so its outcome
     * never affects the Single returned to the caller.
     */
    private fun applyTranslatedState(isTranslated: Boolean, returnedFeed: Feed?) {
        returnedFeed?.let {
            it.attributes.isTranslated = isTranslated
            val feedItemId = it.attributes.feedItemId
            mActionDataSource
                .setState(ContentEvent.TRANSLATE, feedItemId,
                    isTranslated, null, it).subscribe(::noOpAction, ::logError)
        }
    }

    override fun fetchResources(program_id: Int): Single<AssistantDataPagedResponse> {
        // observeOn main comes before map, so the cards mapping runs on the main thread and the
        // result is delivered there, unlike the io-only action calls.
        return feedsDataSource.fetchResources(program_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapResourcesResponse(program_id, it) }
    }

    private fun mapResourcesResponse(program_id: Int, resourcesResponse: FeedResponse): AssistantDataPagedResponse {
        // Keeps the response meta alongside the cards mapped for the given program id.
        return AssistantDataPagedResponse(cardsMapper.map(resourcesResponse, program_id), resourcesResponse.meta)
    }

    override fun getFeedByDatabaseKey(databaseKey: String): LiveData<Feed> = getFeedLiveData(databaseKey)

    /**
     * Each emission from the stored feed forwards a non-null value and then adds a network
     * LiveData for the same key as a further source, whose non-null values are forwarded and which
     * is dropped on null. MediatorLiveData only observes its sources while it has an active
     * observer, so nothing loads until then.
     */
    fun getFeedLiveData(feedKey: String): LiveData<Feed> {
        val liveData = MediatorLiveData<Feed>()
        val roomLiveData = feedsDataSource.getFeedLiveData(feedKey)
        liveData.addSource(feedsDataSource.getFeedLiveData(feedKey)) {
            if (it != null) liveData.setValue(it) else liveData.removeSource(roomLiveData)
            val networkLiveData = mDataSource.getFeedLiveData(feedKey)
            liveData.addSource(networkLiveData) {
                if (it != null) liveData.setValue(it) else liveData.removeSource(networkLiveData)
            }
        }
        return liveData
    }
}
