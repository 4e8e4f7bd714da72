/*
 * Background job that makes one follow or unfollow call for a channel, waits for it to finish, and
 * may then send an analytics event.
 */
package jobs

import analytics.Analytics
import analytics.TrackEvent
import api.ProfileService
import com.weldatra.advodroid.WeldaTraApplication
import params.JobRequestBuilder

/**
 * Follows or unfollows a channel on the server for the user, then, when asked, tracks the follow event.
 */
class FollowChannelJob(
    private val channelId: String,
    private val programId: String?,
    private val userId: String?,
    private val follow: Boolean,
    private val track: Boolean,
    private val trackEvent: TrackEvent?
) : BaseJob(JobRequestBuilder(JobPriority.DEFAULT).build().addTag("follow_channel_$channelId")) {
    override fun execute() {
        val profileService = WeldaTraApplication.getInstance().serviceFactory.create(ProfileService::class.java)
        // blockingAwait rethrows a failed call. The job manager then logs it and cancels the job,
        // and no event is tracked.
        profileService.setChannelFollowing(channelId, programId, follow).blockingAwait()
        val event = trackEvent ?: return
        if (track) {
            // Tracks only when trackEvent, track and the event name are all set. program_id and
            // user_id are added last, replacing any same keys, and either may be null.
            Analytics.track(event.name ?: return, event.properties + ("program_id" to programId) + ("user_id" to userId))
        }
    }
}
