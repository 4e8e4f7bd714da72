/*
 * Runs the app's network layer against a local server started by startServer, reaching the
 * services through the Robolectric app's Dagger component. Each test sets the session id in
 * AppSession before a call. It then checks what the caller receives (the value, the delivery
 * thread, the error status or the callback kind) and what the server logged in its request list.
 * The server's state is a JSON object that the tests can edit, and signIn edits it to make a
 * session known.
 */
package network

import android.os.Looper
import api.ApiCallback
import api.ApiError
import api.ContentService
import api.FeedService
import api.SubmissionService
import api.UserActionService
import app.di.AppSession
import app.di.DaggerAppComponent
import app.feed.FeedRepository
import assistant.AssistantFeedLoader
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.google.gson.JsonObject
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.api.model.SubmitSummaryResponse
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse
import core.BaseApplication
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {
    private lateinit var server: StandInServer
    private lateinit var graph: DaggerAppComponent.ApplicationComponentImpl

    @Before
    fun start() {
        server = startServer()
        // The cast to the generated component class gives access to its providers and to
        // createContextHelper.
        graph = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
    }

    @After
    fun stop() = server.stop()

    private fun signIn(session: String) {
        val auth = server.state.getAsJsonObject("auth")
        // The sessions object is created only on first use. Adding a key under it makes that
        // session id valid for the server.
        if (!auth.has("sessions")) auth.add("sessions", JsonObject())
        auth.getAsJsonObject("sessions").add(session, JsonObject())
        AppSession.setSessionId(session)
    }

    /**
     * Builds a FeedRepository by hand from services created through the component's context
     * helper, plus the component's cached program-data manager.
     */
    private fun feedRepository() = graph.createContextHelper().let {
        FeedRepository(it.create(FeedService::class.java), it.create(UserActionService::class.java),
            it.create(ContentService::class.java), graph.programDataCacheManagerProvider.get())
    }

    @Test
    fun resourcesPageFromTheRepositoryArrivesOnTheMainThreadAsCards() {
        var page: AssistantDataPagedResponse? = null
        var thread: Thread? = null
        // Records both the page and the thread it arrived on, so the test can check that delivery
        // happens on the main looper's thread.
        AssistantFeedLoader().loadResources(1).subscribe { it -> page = it; thread = Thread.currentThread() }
        waitFor { page != null }
        assertSame(Looper.getMainLooper().thread, thread)
        assertEquals(2, page!!.cards.size)
        assertEquals(2, page!!.meta.page.totalItemCount)
        // The page argument 1 ends up as the page query parameter of the single /resources
        // request.
        assertEquals("1", server.requests.single { it.path == "/resources" }.query("page"))
    }

    @Test
    fun submitSummaryOfTheProgramMapsIntoItsCounts() {
        signIn("s1")
        AppSession.setProgramId("p1")
        var summary: SubmitSummaryResponse? = null
        feedRepository().getSubmitSummary().subscribe { it -> summary = it }
        waitFor { summary != null }
        // The server's summary for program p1 maps to 1 pending, 2 published and 1 draft.
        assertEquals(listOf(1, 2, 1), listOf(summary!!.pending, summary!!.published, summary!!.drafts))
        assertEquals("s1", server.requests.last().sessionId())
    }

    @Test
    fun listenerCallbacksGetTheErrorStatus() {
        AppSession.setSessionId("unknown")
        var error: Throwable? = null
        feedRepository().getSubmitSummary().subscribe({}, { error = it })
        waitFor { error != null }
        // An unknown session reaches the error consumer as a Volley ServerError whose response
        // status is 401.
        assertEquals(401, ((error as ServerError) as VolleyError).networkResponse.statusCode)
    }

    @Test
    fun unauthorizedAnswerSendsTheOpenScreenBackToTheStart() {
        AppSession.setSessionId("expired")
        val activity = Robolectric.buildActivity(CommentsWebViewActivity::class.java,
            CommentsWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "42", "f1", null, null, null, null)).setup().get()
        // The screen must still be open, so that finishing it later can only come from the 401.
        assertTrue(!activity.isFinishing)
        // A 401 answer to this upload request, made with the expired session, closes the open
        // screen and starts the app's launch activity.
        graph.contentServiceProvider.get().getImageUploadUrls(listOf("/sdcard/a.jpg"), {}, ApiCallback())
        waitFor { activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(activity.packageName)!!.component, started.component)
    }

    @Test
    fun eachKindOfFailureReachesItsCallback() {
        val seen = ArrayList<String>()
        // Records one line per callback, naming which kind fired and with what status.
        val callback = object : ApiCallback() {
            override fun onAuthError(error: ApiError) { seen.add("auth ${error.statusCode}") }
            override fun onConnectionError(error: ApiError) { seen.add("connection ${error.statusCode}") }
            override fun onError(error: ApiError) { seen.add("error ${error.statusCode} ${error.errors[0].message}") }
        }
        val submissions = graph.submissionServiceProvider.get()
        // The three calls run one after another, each waiting for its own entry, so the order of
        // seen is fixed. An unknown session gives the auth callback with 401.
        AppSession.setSessionId("unknown")
        submissions.getLinkPreview("${server.url()}media/9/a.jpg", {}, callback)
        waitFor { seen.size == 1 }
        // Once signed in, the request reaches the server, which answers 404 with a message naming
        // the requested URL.
        signIn("s1")
        submissions.getLinkPreview("${server.url()}media/9/a.jpg", {}, callback)
        waitFor { seen.size == 2 }
        // With the server stopped, the third call fails to connect and reports status 0 to the
        // connection callback.
        server.stop()
        submissions.getLinkPreview("${server.url()}media/9/a.jpg", {}, callback)
        waitFor { seen.size == 3 }
        assertEquals(listOf("auth 401", "error 404 No preview for ${server.url()}media/9/a.jpg", "connection 0"), seen)
    }
}
