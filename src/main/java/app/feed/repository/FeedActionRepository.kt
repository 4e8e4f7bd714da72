package app.feed.repository

import com.weldatra.advodroid.api.model.feed.Feed
import yk.b_2
import yk.p_2

/**
 * Actions on a single feed card. FeedRepository extends this with listing, paging and removal.
 */
interface FeedActionRepository {
    fun fetchTranslatedFeed(feedId: String, isTranslated: Boolean): p_2<Feed>
    fun acknowledgeFeed(feed: Feed): b_2
    fun editFeed(feed: Feed): b_2
    fun shareFeed(feedId: String, feedBody: String?): b_2
    fun getFeedLive(feedId: String): p_2<Feed>
    fun likeFeed(feedId: String, isLiked: Boolean, feed: Feed): b_2
    fun bookmarkFeed(feedId: String, isBookmarked: Boolean, feed: Feed): b_2
    fun markContentViewed(feedId: String): b_2
}
