/*
 * Each source copies the named list once, when it is created, and pages it by start offset. The
 * data source invalidates registered sources when that list is updated, and Paging then builds a
 * new one.
 */
package qe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.weldatra.advodroid.api.model.feed.Feed
import javax.inject.Inject

/** Paging sources over the lists the feed fetches keep (named by [listName]); the first argument is not used. */
class SytaRexFactory @Inject constructor(private val remote: FeedRemoteDataSource) {
    fun create(programId: String?, listName: String?): PagingSource<Int, Feed> = FeedPagingSource(listName.orEmpty())

    private inner class FeedPagingSource(private val name: String) : PagingSource<Int, Feed>() {
        private val feeds = remote.list(name, this)

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> {
            val start = params.key ?: 0
            val end = minOf(feeds.size, start + params.loadSize)
            // Example: with 25 feeds, key 20 and loadSize 10 give feeds 20 to 24 and no next key.
            return LoadResult.Page(feeds.subList(start, end), null, if (end < feeds.size) end else null)
        }

        override fun getRefreshKey(state: PagingState<Int, Feed>): Int? = null
    }
}
