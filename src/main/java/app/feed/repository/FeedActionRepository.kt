/*
 * Declares single-feed actions such as translating, acknowledging, editing, sharing, liking,
 * bookmarking and marking as viewed, returning RxJava Single or Completable results for callers to
 * subscribe to.
 */
package app.feed.repository

import com.weldatra.advodroid.api.model.feed.Feed
import io.reactivex.Completable
import io.reactivex.Single

interface FeedActionRepository {
    fun fetchTranslatedFeed(feedId: String, isTranslated: Boolean): Single<Feed>
    fun acknowledgeFeed(feed: Feed): Completable
    fun editFeed(feed: Feed): Completable
    fun shareFeed(feedId: String, feedBody: String?): Completable
    fun getFeedLive(feedId: String): Single<Feed>
    fun likeFeed(feedId: String, isLiked: Boolean, feed: Feed): Completable
    fun bookmarkFeed(feedId: String, isBookmarked: Boolean, feed: Feed): Completable
    fun markContentViewed(feedId: String): Completable
}
