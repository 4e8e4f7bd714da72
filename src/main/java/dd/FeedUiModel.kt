package dd

import com.weldatra.advodroid.api.model.feed.Feed

/** A feed as a list row shows it, with where it is listed; generation counts the list's refreshes. */
data class FeedUiModel(
    val feed: Feed,
    val profileId: String?,
    val channelId: String?,
    val location: String,
    val campaignId: String?,
    val generation: Int
)
