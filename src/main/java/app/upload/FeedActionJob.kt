package app.upload

import api.FeedService
import com.weldatra.advodroid.WeldaTraApplication
import jobs.BaseJob
import jobs.JobPriority
import javax.inject.Inject
import params.JobRequestBuilder

/**
 * Sends a user's action on a feed item (e.g. "submit_onboarding") with its JSON data to the server.
 */
class FeedActionJob(
    private val userId: String?,
    private val feedId: String,
    private val json: String?,
    private val action: String
) : BaseJob(JobRequestBuilder(JobPriority.DEFAULT).build().addTag("feed_action_$feedId")) {

    @Transient
    @Inject
    lateinit var feedService: FeedService

    override fun execute() {
        WeldaTraApplication.getEntryPoint().inject(this)
        feedService.feedAction(feedId, mapOf("action" to action, "user_id" to userId, "data" to json)).blockingAwait()
    }
}
