/*
 * Extends the feed action contract with feed loading: suspend functions return one-off lists,
 * PagingSource factories back paged lists, a LiveData tracks one stored feed by its database key,
 * and Rx types cover bookmark removal and resource fetching.
 */
package app.feed.repository

import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.AppConstants.ContentEvent
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse
import com.weldatra.advodroid.api.model.feed.Feed
import io.reactivex.Completable
import io.reactivex.Single
import androidx.paging.PagingSource
import androidx.lifecycle.LiveData

interface FeedRepository : FeedActionRepository {

    suspend fun fetchFeeds(
        programId: String?,
        cachedFeedsEndCursor: String?
    ): List<Feed>

    fun getSytaRexSource(
        programId: String?,
        cachedFeedsEndCursor: String?
    ): PagingSource<Int, Feed>

    suspend fun fetchFeedsByFilters(
        feedSource: ContentAction,
        filterParmas: Array<String?>
    ): List<Feed>

    fun fetchFeedAction(
        feedId: String,
        programId: String?,
        type: ContentEvent
    ): Completable

    fun getSytaRexSourceByKey(key: String?, programId: String?): PagingSource<Int, Feed>

    fun removeFeedBookmark(contentKey: String?): Completable

    suspend fun refreshFeedState(contentKey: String?, programId: String?)

    /**
     * In the implementation a present programId picks that program's feeds; otherwise feedType and
     * key drive the general fetch.
     */
    suspend fun fetchFeedsForTab(programId: String?, feedType: String?, key: String?): List<Feed>
    fun deleteFeed(feedId: String)
    fun fetchResources(program_id: Int): Single<AssistantDataPagedResponse>
    fun getFeedByDatabaseKey(databaseKey: String): LiveData<Feed>
}
