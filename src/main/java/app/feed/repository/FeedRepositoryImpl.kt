package app.feed.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.x_2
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
import yk.b_2
import yk.p_2
import z3.z0_2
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
    private val cardsMapper = CardsMapper()
    override fun getFeedLive(feedId: String): p_2<Feed> =
        feedsDataSource.getFeed(feedId)

    override suspend fun fetchFeeds(programId: String?, cachedFeedsEndCursor: String?): List<Feed> {
        // Only a non-null programId that passes the xn.e_2.t check selects program feeds.
        // Otherwise the cached end cursor drives the general fetch.
        return if (programId != null && xn.e_2.t(programId)) {
            feedsDataSource.fetchProgramFeeds(programId, null)
        } else {
            feedsDataSource.fetchFeeds(cachedFeedsEndCursor, null)
        }
    }

    override suspend fun fetchFeedsByFilters(contentEvent: ContentEvent, contentKeys: Array<String>): List<Feed> {
        return mDataSource.fetchFeedsByEvent(contentEvent, *contentKeys)
    }

    /**
     * Nothing is returned, so callers cannot observe when the delete finishes or whether it fails.
     */
    override fun deleteFeed(feedId: String) {
        b_2.m {
            removeFeedFromServer(feedId)
        }.v(vl.a_2.b()).r()
    }

    private fun removeFeedFromServer(feedId: String) {
        feedsDataSource.deleteFeed(feedId)
    }

    override suspend fun refreshFeedState(contentKey: String?, programId: String?) {
        mActionDataSource.refreshFeedState(contentKey, programId)
    }

    override fun getSytaRexSource(programId: String?, cachedFeedsEndCursor: String?): z0_2<Int, Feed> {
        return mFactory.create(programId, cachedFeedsEndCursor)
    }

    override fun getSytaRexSourceByKey(key: String?, programId: String?): z0_2<Int, Feed> {
        return feedsDataSource.getSytaRexSource(key, programId)
    }

    fun syncPrograms() {
        // Success is ignored, and failures only reach logError.
        b_2.m { refreshProgramIdentifiers() }
            .v(vl.a_2.b())
            .q(vl.a_2.b())
            .t(::noOpAction, ::logError)
    }

    /**
     * A null program list in the cache gives an empty list; the order follows the cache.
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
    override fun fetchFeedAction(feedId: String, programId: String?, type: ContentAction): b_2 {
        return mActionDataSource.fetchFeedAction(feedId, programId, type)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    /**
     * Responsible to fetch the translated feed
     * @param feedId : FeedId of the feed card
     * @param isTranslated : isTranslated(true, false)
     */
    override fun fetchTranslatedFeed(feedId: String, isTranslated: Boolean): p_2<Feed> {
        // applyTranslatedState marks the returned feed with the requested flag and records a
        // TRANSLATE state for it.
        return feedsDataSource.fetchTranslatedFeed(feedId, isTranslated)
            .t(vl.a_2.b())
            .C(vl.a_2.b())
            .i { applyTranslatedState(isTranslated, it) }
    }

    /**
     * Only the cached copy is removed, through deleteCachedFeed.
     */
    override fun removeFeedBookmark(contentKey: String?): b_2 =
        b_2.m { deleteFeedFromCache(contentKey) }
            .v(vl.a_2.b())

    private fun deleteFeedFromCache(contentKey: String?) {
        feedsDataSource.deleteCachedFeed(contentKey)
    }

    override suspend fun fetchFeedsForTab(programId: String?, feedType: String?, key: String?): List<Feed> {
        return if (xn.e_2.t(programId)) {
            feedsDataSource.fetchProgramFeeds(programId, key)
        } else {
            feedsDataSource.fetchFeeds(feedType, key)
        }
    }
    override fun acknowledgeFeed(feed: Feed): b_2 {
        val feedItemId = feed.attributes.feedItemId
        // Acknowledge sends the whole feed with a false flag, and the id comes from
        // attributes.feedItemId.
        return mActionDataSource.setState(ContentAction.ACKNOWLEDGE, feedItemId, false, null, feed)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    /**
     * Responsible to like post.
     * @param feedId : ResourceId of the feed card
     * @param isLiked : isLiked(true, false)
     */
    override fun likeFeed(feedId: String, isLiked: Boolean, feed: Feed): b_2 {
        return mActionDataSource.setState(ContentAction.LIKE, feedId, isLiked, null, null)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    /**
     * Responsible to bookmark post.
     * @param feedId : ResourceId of the feed card
     * @param isBookmarked : isBookmarked(true, false)
     */
    override fun bookmarkFeed(feedId: String, isBookmarked: Boolean, feed: Feed): b_2 {
        return mActionDataSource.setState(ContentAction.BOOKMARK, feedId, isBookmarked, null, null)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    override fun markContentViewed(feedId: String): b_2 {
        // Viewing is one-way: the flag sent is always true.
        return mActionDataSource.setState(ContentAction.CONTENT_VIEWED, feedId, true, null, null)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    override fun editFeed(feed: Feed): b_2 {
        val feedId = feed.feedItemId
        return mActionDataSource.setState(ContentAction.EDIT, feedId, false, null, feed)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    override fun shareFeed(feedId: String, feedBody: String?): b_2 {
        return mActionDataSource.setState(ContentAction.SHARE, feedId, false, feedBody, null)
            .q(vl.a_2.b())
            .v(vl.a_2.b())
    }

    private fun logError(throwable: Throwable?) =
        eo.a_2.b(throwable)

    private fun noOpAction() {
        // no op
    }

    /**
     * A null feed is skipped. The TRANSLATE state change is not handed back to the caller.
     */
    private fun applyTranslatedState(isTranslated: Boolean, returnedFeed: Feed?) {
        returnedFeed?.let {
            it.attributes.isTranslated = isTranslated
            val feedItemId = it.attributes.feedItemId
            mActionDataSource
                .setState(ContentAction.TRANSLATE, feedItemId,
                    isTranslated, null, it).r()
        }
    }

    override fun fetchResources(program_id: Int): p_2<AssistantDataPagedResponse> {
        return feedsDataSource.fetchResources(program_id)
            .C(vl.a_2.b())
            .t(al.a_2.a())
            .s { mapResourcesResponse(program_id, it) }
    }

    /**
     * Cards are mapped with program_id, and the response meta is passed through unchanged.
     */
    private fun mapResourcesResponse(program_id: Int, resourcesResponse: FeedResponse): AssistantDataPagedResponse {
        return AssistantDataPagedResponse(cardsMapper.map(resourcesResponse, program_id), resourcesResponse.meta)
    }

    fun getFeedLiveData(feedKey: String): LiveData<Feed> {
        val liveData = x_2<Feed>()
        val roomLiveData = feedsDataSource.getFeedLiveData(feedKey)
        // The network source is requested inside this callback, not up front.
        liveData.r(feedsDataSource.getFeedLiveData(feedKey)) {
            if (it != null) liveData.q(it) else liveData.s(roomLiveData)
            val networkLiveData = mDataSource.getFeedLiveData(feedKey)
            liveData.r(networkLiveData) {
                if (it != null) liveData.q(it) else liveData.s(networkLiveData)
            }
        }
        return liveData
    }
}
