package refresh

import app.feed.repository.FeedRepository
import com.weldatra.advodroid.api.model.feed.Feed
import assistant.GraphInjection

/** Reloads the first page of a program's feed, or one feed's state, from the server. */
class FeedRefresher {
    lateinit var feedRepository: FeedRepository

    init {
        GraphInjection.injectFromApplication(this)
    }

    suspend fun refresh(programId: String?): List<Feed> = feedRepository.fetchFeeds(programId, null)

    suspend fun refreshFeed(contentKey: String?, programId: String?) = feedRepository.refreshFeedState(contentKey, programId)
}
