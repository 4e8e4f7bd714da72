package submit

import android.content.Context
import app.upload.ImageUploadJob
import app.util.EventQueue
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.submitcontent.ContentType
import content.SubmitContentModel
import jobs.ApiJobManagerHandler
import java.util.UUID

/**
 * Queues the upload of a submission's images (a post, or an article's images) as an ImageUploadJob tagged with the
 * current program. A repeated submit within the event queue's interval is dropped (null).
 */
class ContentSubmitter(private val cacheManager: CacheManager, private val eventQueue: EventQueue) {

    fun submit(
        context: Context,
        model: SubmitContentModel,
        isArticle: Boolean,
        listener: ImageUploadJob.UploadListener? = null
    ): String? {
        if (!eventQueue.isAllowed(EventQueue.DEFAULT)) return null
        val tag = "upload_${cacheManager.program?.identifier.orEmpty()}_${UUID.randomUUID()}"
        model.contentType = (if (isArticle) ContentType.ARTICLE else ContentType.IMAGE).typeName
        val job = ImageUploadJob(model, tag, false, isArticle)
        listener?.let { job.setImageUploadJobListener(it) }
        jobManager(context).addJob(job)
        return tag
    }

    companion object {
        private var jobManager: ApiJobManagerHandler.JobManager? = null

        @Synchronized
        private fun jobManager(context: Context) =
            jobManager ?: ApiJobManagerHandler.JobManager(context.applicationContext).also { jobManager = it }
    }
}
