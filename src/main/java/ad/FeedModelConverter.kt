/*
 * Wraps each feed in a FeedUiModel carrying the converter's fixed profile, channel, location and
 * campaign, plus a generation number given per call.
 */
package ad

import com.weldatra.advodroid.api.model.feed.Feed
import dd.FeedUiModel

class FeedModelConverter(
    private val profileId: String?,
    private val channelId: String?,
    private val location: String,
    private val campaignId: String?
) {
    fun convert(feed: Feed, generation: Int): FeedUiModel =
        FeedUiModel(feed, profileId, channelId, location, campaignId, generation)
}
