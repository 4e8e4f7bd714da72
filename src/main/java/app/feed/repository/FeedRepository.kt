package app.feed.repository

import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.ContentEvent
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import yk.b_2
import yk.p_2
import z3.z0_2

/**
 * Feed listing, paging, fetching and removal, on top of the per-card actions in
 * FeedActionRepository.
 */
interface FeedRepository : FeedActionRepository {

    suspend fun fetchFeeds(
        programId: String?,
        cachedFeedsEndCursor: String?
    ): List<Feed>

    /**
     * The paging counterpart of fetchFeeds, taking the same programId and cursor.
     */
    fun getSytaRexSource(
        programId: String?,
        cachedFeedsEndCursor: String?
    ): z0_2<Int, Feed>

    /**
     * Returns feeds matching one content event across all the given keys.
     */
    suspend fun fetchFeedsByFilters(
        contentEvent: ContentEvent,
        contentKeys: Array<String>
    ): List<Feed>

    fun fetchFeedAction(
        feedId: String,
        programId: String?,
        type: ContentAction
    ): b_2

    fun getSytaRexSourceByKey(key: String?, programId: String?): z0_2<Int, Feed>

    fun removeFeedBookmark(contentKey: String?): b_2

    suspend fun refreshFeedState(contentKey: String?, programId: String?)

    suspend fun fetchFeedsForTab(programId: String?, feedType: String?, key: String?): List<Feed>
    /**
     * Returns nothing, so completion cannot be observed by callers.
     */
    fun deleteFeed(feedId: String)
    fun fetchResources(program_id: Int): p_2<AssistantDataPagedResponse>
}
