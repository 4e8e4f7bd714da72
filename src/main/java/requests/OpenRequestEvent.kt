package requests

import api.AdminService
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.events.AssistantEvent
import jobs.BaseJob
import jobs.JobPriority
import params.JobRequestBuilder

/** Tells the server an assistant item was opened: sends the item's open request ({url, body}) with where it was opened. */
class OpenRequestEvent(private val openRequest: Any, private val source: AssistantEvent.Source) :
    BaseJob(JobRequestBuilder(JobPriority.DEFAULT).build().addTag("open_request")) {
    override fun execute() {
        val request = openRequest as? Map<*, *> ?: return
        val url = request["url"] as? String ?: return
        val body = (request["body"] as? Map<*, *>).orEmpty().mapKeys { it.key.toString() } + ("source" to source.name.lowercase())
        WeldaTraApplication.getInstance().serviceFactory.create(AdminService::class.java)
            .sendOpenRequest(url, body).blockingAwait()
    }
}
