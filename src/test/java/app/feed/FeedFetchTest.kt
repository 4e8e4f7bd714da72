/*
 * Tests FeedRepository's read calls against StandInServer. setUp starts the server, sets the
 * session and program ids, and builds the repository from the Dagger graph's providers with an
 * empty UserActionService. await subscribes to a Single, polls until it emits or fails, and
 * rethrows any failure. The coroutine loadFeeds is launched on GlobalScope and polled in the same
 * way.
 */
package app.feed

import app.di.AppSession
import app.di.DaggerAppComponent
import com.weldatra.advodroid.WeldaTraApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.startServer
import testing.waitFor

/** app.feed.FeedRepository's fetches against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FeedFetchTest {
    private lateinit var server: StandInServer
    private lateinit var repository: FeedRepository

    @Before
    fun setUp() {
        server = startServer()
        AppSession.setSessionId("s1")
        AppSession.setProgramId("p1")
        // The generated component class is cast so that its providers can be reached, giving the
        // repository the same services the app graph holds.
        val graph = WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl
        repository = FeedRepository(graph.feedServiceProvider.get(), object : api.UserActionService {},
            graph.contentServiceProvider.get(), graph.programDataCacheManagerProvider.get())
    }

    @After
    fun stop() = server.stop()

    private fun <T> await(single: io.reactivex.Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        // The result may arrive on another thread, so success and failure are captured and waitFor
        // polls for either one.
        single.subscribe({ result = it }, { error = it })
        waitFor { result != null || error != null }
        error?.let { throw it }
        // After waitFor, a null error means result was set.
        return result!!
    }

    @Test
    fun fetchesAreMappedFromTheServer() {
        assertEquals(listOf("f1", "f2", "f3"), await(repository.getFeeds("date", true)).map { it.id })
        assertEquals(listOf("f6"), await(repository.getContentFeeds("note")).map { it.id })
        assertEquals(2, await(repository.fetchPage(1)).feedItems.size)
        assertEquals(listOf("f7"), await(repository.getFeaturedFeeds("t1")).map { it.id })
        assertEquals(1, await(repository.getSubmitSummary()).pending)
        var loaded: List<com.weldatra.advodroid.api.model.feed.Feed>? = null
        // Unconfined runs the coroutine on this thread up to its first suspension, and the poll
        // below waits for the rest.
        GlobalScope.launch(Dispatchers.Unconfined) { loaded = repository.loadFeeds("featured", null, null, null) }
        waitFor { loaded != null }
        assertEquals(8, loaded!!.size)
        // Every /feeds request must carry the program id set in setUp.
        assertTrue(server.requests.filter { it.path == "/feeds" }.all { it.query("program_id") == "p1" })
    }

    @Test
    fun anErrorReachesTheObserver() {
        // Clearing the session id makes the server answer 401, which reaches the error callback as
        // a VolleyError.
        AppSession.setSessionId(null)
        var error: Throwable? = null
        repository.getFeeds("date", false).subscribe({}, { error = it })
        waitFor { error != null }
        assertEquals(401, (error as com.android.volley.VolleyError).networkResponse.statusCode)
    }
}
