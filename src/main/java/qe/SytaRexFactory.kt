package qe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.weldatra.advodroid.api.model.feed.Feed
import javax.inject.Inject

/** Pages of a program's feed, each page starting after the last feed of the one before. */
class SytaRexFactory @Inject constructor(private val remote: FeedRemoteDataSource) {
    fun create(programId: String?, cursor: String?): PagingSource<Int, Feed> = FeedPagingSource(programId, cursor)

    private inner class FeedPagingSource(private val programId: String?, private val cursor: String?) : PagingSource<Int, Feed>() {
        private val cursors = mutableMapOf<Int, String?>(0 to cursor)

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> = try {
            val page = params.key ?: 0
            val feeds = remote.fetchFeeds(programId, cursors[page])
            if (feeds.isNotEmpty()) cursors[page + 1] = feeds.last().id
            LoadResult.Page(feeds, if (page == 0) null else page - 1, if (feeds.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, Feed>): Int? = null
    }
}
