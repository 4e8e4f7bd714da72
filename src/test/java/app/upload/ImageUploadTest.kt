/*
 * Runs ImageUploadJob against a StandInServer that is started for each test, with a session the
 * server knows. The job's execute runs on its own thread, and the test waits until that thread
 * ends. Results are then read from four places: the links handed to the listener, the
 * UploadingContentEvents collected through EventBus, the server's recorded requests and upload
 * state, and the job stored through JobRepository. The subscriber must be registered before a job
 * runs and unregistered when the test ends, and signIn and stop keep that order.
 */
package app.upload

import app.di.AppSession
import com.google.gson.JsonObject
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.model.UploadContentJobModel
import content.SubmitContentModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.JobRepository
import server.StandInServer
import testing.startServer
import testing.waitFor
import java.io.File
import kotlin.concurrent.thread

/** The image upload job: upload URLs, the uploads in turn with progress, link previews for articles, storage, errors. */
@RunWith(RobolectricTestRunner::class)
class ImageUploadTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private val events = mutableListOf<UploadingContentEvent>()
    private var links: List<String>? = null

    @Subscribe
    fun onEvent(event: UploadingContentEvent) {
        // With no thread mode given, EventBus delivers on the posting thread, which may be the
        // job's worker, so appends are synchronized.
        synchronized(events) { events += event }
    }

    @Before
    fun signIn() {
        server = startServer()
        val auth = server.state.getAsJsonObject("auth")
        if (!auth.has("sessions")) auth.add("sessions", JsonObject())
        auth.getAsJsonObject("sessions").add("s-media", JsonObject())
        // The client session id matches the one just registered on the server, so the job's
        // requests count as signed in.
        AppSession.setSessionId("s-media")
        // Registered only after the server and session exist, so every event of this test is
        // collected.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /**
     * Each named file gets 20,000 bytes in filesDir, with byte i set to i.toByte(), so the values
     * wrap every 256 bytes.
     */
    private fun model(vararg names: String) = SubmitContentModel().apply {
        contentId = "c-new"
        contentType = "image"
        selectedContentPaths = names.map { name ->
            File(app.filesDir, name).also { it.writeBytes(ByteArray(20_000) { i -> i.toByte() }) }.path
        }.toMutableList()
    }

    /** Runs the job as the job manager does and waits until execute returns. */
    private fun run(job: ImageUploadJob) {
        job.applicationContext = app
        job.setImageUploadJobListener(object : ImageUploadJob.UploadListener {
            override fun onUploaded(uploadedLinks: MutableList<String>, thumbnailImage: String?) {
                links = uploadedLinks.toList()
            }
        })
        // waitFor polls until the worker thread is no longer alive, so by then the listener and
        // the events have run.
        val worker = thread { job.execute() }
        waitFor { !worker.isAlive }
    }

    private fun uploads() = server.state.getAsJsonObject("content").getAsJsonObject("uploads")

    @Test
    fun uploadsEachImageInTurnWithProgressAndReportsTheLinks() {
        val model = model("a.jpg", "b.jpg")
        run(ImageUploadJob(model, "upload_p1_1", false))

        assertEquals(2, uploads().size())
        uploads().entrySet().forEach { assertTrue(it.value.asJsonObject["uploaded"].asBoolean) }
        val put = server.requests.filter { it.method == "PUT" }.map { it.path }
        // One PUT per image, numbered 1 and 2 in the order of selectedContentPaths.
        assertEquals(listOf("/uploads/files/1", "/uploads/files/2"), put)
        assertEquals(2, links!!.size)
        assertTrue(links!![0].endsWith("/media/1/a.jpg") && links!![1].endsWith("/media/2/b.jpg"))
        // At least one progress event reports a total of 2 and 2 uploaded, meaning both files were
        // counted.
        assertTrue(events.any { it.step != null && it.total == 2L && it.uploaded == 2L })
        val stored = JobRepository(app).getJob("upload_p1_1").blockingGet()!!
        // The stored job keeps the file paths in their original order, and its type follows the
        // content type.
        assertEquals(listOf("a.jpg", "b.jpg"), stored.submitContentModel.selectedContentPaths.map { File(it).name })
        assertEquals("image", stored.type)
    }

    @Test
    fun articlesReportTheLinkPreviewInsteadOfThePublicUrl() {
        // With the fourth argument true, the reported link is a preview path and the job is stored
        // with type "article".
        run(ImageUploadJob(model("c.jpg"), "upload_p1_2", false, true))
        assertTrue(links!!.single().endsWith("/previews/1"))
        assertEquals("article", JobRepository(app).getJob("upload_p1_2").blockingGet()!!.type)
    }

    @Test
    fun aJobRunAgainReloadsItsContentFromStorage() {
        // The job is stored before it runs; the id-only constructor must then load the model from
        // storage to find d.jpg.
        JobRepository(app).insert(UploadContentJobModel(model("d.jpg"), null, null, "upload_p1_3", "image")).blockingAwait()
        run(ImageUploadJob("upload_p1_3", true))
        assertTrue(links!!.single().endsWith("/media/1/d.jpg"))
    }

    @Test
    fun aFailedUrlRequestEndsTheJobWithARetryableError() {
        // This id is not among the server's sessions, so the upload URL request fails and no
        // upload is created.
        AppSession.setSessionId("not-signed-in")
        val job = ImageUploadJob(model("e.jpg"), "upload_p1_4", false)
        run(job)
        assertTrue(job.isCancelled)
        val error = events.single { it.isError }
        assertTrue(error.canRetry)
        assertEquals(0, uploads().size())
    }

    @Test
    fun aMissingSingleImageAbortsTheJob() {
        val model = model("f.jpg")
        // The only image is deleted before the job runs, so no /uploads request is sent and the
        // listener never sets links.
        File(model.selectedContentPaths[0]).delete()
        run(ImageUploadJob(model, "upload_p1_5", false))
        assertTrue(server.requests.none { it.path.startsWith("/uploads") })
        assertEquals(null, links)
    }
}
