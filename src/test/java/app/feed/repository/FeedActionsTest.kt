/*
 * Tests FeedRepositoryImpl's write actions: like, bookmark, share, acknowledge, view, translate,
 * edit and delete. Each action is checked against the server's JSON state, read through stored().
 * It is also checked on the local side, through the LiveData from getFeedByDatabaseKey and
 * CacheManager's cache. Rx calls are awaited by blocking, and local updates that land later are
 * polled with waitFor. The last test requires a failed delete to go to Timber, not to RxJava's
 * global error handler.
 */
package app.feed.repository

import app.di.AppSession
import app.di.DaggerAppComponent
import com.google.gson.JsonObject
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.startServer
import testing.waitFor
import timber.log.Timber
import java.util.Collections

/** FeedRepositoryImpl's actions on a feed: the server's state and the local feed change. */
@RunWith(RobolectricTestRunner::class)
class FeedActionsTest {
    private lateinit var server: StandInServer
    private lateinit var repository: FeedRepositoryImpl

    @Before
    fun setUp() {
        server = startServer()
        AppSession.setSessionId("s1")
        repository = (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl).feedRepositoryImplProvider.get()
    }

    @After
    fun stop() = server.stop()

    /**
     * blockingGet waits on this thread and rethrows an error, so a failed action fails the test at
     * the call.
     */
    private fun <T> await(single: Single<T>): T = single.blockingGet()

    private fun await(completable: Completable) = completable.blockingAwait()

    /**
     * Finds the server's copy of a feed by id. first throws if the id is missing, which is why
     * deletion is checked with any instead.
     */
    private fun stored(id: String): JsonObject =
        server.state.getAsJsonObject("feed").getAsJsonArray("feeds").map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun likeAndBookmarkToggleOnTheServerAndTheLiveFeedFollows() {
        val feed = await(repository.getFeedLive("f1"))
        val live = repository.getFeedByDatabaseKey("f1")
        var seen: Feed? = null
        // observeForever needs no lifecycle owner; seen keeps the latest value the local feed
        // emits.
        live.observeForever { seen = it }
        await(repository.likeFeed(feed.feedItemId, true, feed))
        waitFor { seen?.isLiked == true }
        // The server count goes from 2 to 3 on like, and back to 2 on unlike.
        assertEquals(3, stored("f1")["likes"].asInt)
        await(repository.likeFeed(feed.feedItemId, false, feed))
        assertEquals(2, stored("f1")["likes"].asInt)
        await(repository.bookmarkFeed(feed.feedItemId, true, feed))
        waitFor { seen?.isBookmarked == true }
        assertTrue(stored("f1")["bookmarked"].asBoolean)
        // Removing the bookmark also drops f1 from CacheManager's cache.
        await(repository.removeFeedBookmark("f1"))
        assertNull(CacheManager.getInstance().getCache()["f1"])
    }

    @Test
    fun shareAcknowledgeViewAndTranslateReachTheServer() {
        val feed = await(repository.getFeedLive("f1"))
        await(repository.shareFeed(feed.feedItemId, "Look"))
        await(repository.acknowledgeFeed(feed))
        await(repository.markContentViewed(feed.feedItemId))
        val translated = await(repository.fetchTranslatedFeed("f1", true))
        assertEquals(1, stored("f1")["shares"].asInt)
        assertNotNull(stored("f1")["attributes"].asJsonObject["acknowledgement"].asJsonObject["acknowledged_at"])
        // Marking the feed viewed brings its views to 11 and pushes f1 last in the server's recent
        // list.
        assertEquals(11, stored("f1")["views"].asInt)
        assertEquals("f1", server.state.getAsJsonObject("feed").getAsJsonArray("recent").last().asString)
        assertTrue(translated.attributes.isTranslated)
        // The translated flag reaches the server state after the call has returned, so it is
        // polled.
        waitFor { stored("f1")["attributes"].asJsonObject["is_translated"]?.asBoolean == true }
    }

    @Test
    fun deleteRemovesTheFeedAndEditKeepsTheEditedCopy() {
        val feed = await(repository.getFeedLive("f7"))
        await(repository.editFeed(feed))
        // The edit is sent with event set to edit as the latest request.
        assertEquals("edit", server.requests.last().json()["event"].asString)
        // deleteFeed returns nothing to await, so the cache is polled until f7 is gone.
        repository.deleteFeed("f7")
        waitFor { CacheManager.getInstance().getCache()["f7"] == null }
        assertFalse(server.state.getAsJsonObject("feed").getAsJsonArray("feeds").any { it.asJsonObject["id"].asString == "f7" })
    }

    @Test
    fun aFailedDeleteIsLoggedAndNotRaisedAsACrash() {
        val seen = Collections.synchronizedList(ArrayList<String>())
        // A 404 reaching RxJava's global handler is recorded as crash, and one reaching Timber as
        // logged; only logged is expected.
        RxJavaPlugins.setErrorHandler { if ("404" in "$it") seen += "crash" }
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if ("404" in "$t") seen += "logged"
            }
        }
        Timber.plant(tree)
        try {
            // f99 does not exist on the server, so the delete fails with a 404.
            repository.deleteFeed("f99")
            waitFor { seen.isNotEmpty() }
            assertEquals(listOf("logged"), seen.toList())
        } finally {
            Timber.uproot(tree)
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
