package app.jobs

import api.FeedService
import com.weldatra.advodroid.WeldaTraApplication
import jobs.BaseJob
import jobs.JobPriority
import javax.inject.Inject
import params.JobRequestBuilder

/**
 * Sends an action on a feed card (e.g. "dismiss") of a program with its JSON data to the server.
 */
class FeedCardActionJob(
    private val programId: String?,
    private val feedId: String,
    private val action: String,
    private val json: String?,
    private val sessionToken: String?
) : BaseJob(JobRequestBuilder(JobPriority.DEFAULT).build().addTag("feed_card_action_$feedId")) {

    @Transient
    @Inject
    lateinit var feedService: FeedService

    override fun execute() {
        WeldaTraApplication.getEntryPoint().inject(this)
        feedService.feedAction(feedId, mapOf("action" to action, "program_id" to programId, "data" to json)).blockingAwait()
    }
}
