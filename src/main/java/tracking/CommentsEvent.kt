/*
 * A job, tagged comments_event and run at default priority, whose execute sends one
 * ADV:Comments:close analytics event carrying the five constructor values. Null values go into the
 * map as they are.
 */
package tracking

import analytics.Analytics
import jobs.BaseJob
import jobs.JobPriority
import params.JobRequestBuilder

/** Job that reports the comments screen of a feed item being closed. */
class CommentsEvent(
    private val feedItemId: String?,
    private val location: String?,
    private val profileId: String?,
    private val channelId: String?,
    private val position: String?
) : BaseJob(JobRequestBuilder(JobPriority.DEFAULT).build().addTag("comments_event")) {
    override fun execute() {
        Analytics.track(
            "ADV:Comments:close",
            mapOf("feed_item_id" to feedItemId, "location" to location, "profile_id" to profileId,
                "channel_id" to channelId, "position" to position)
        )
    }
}
