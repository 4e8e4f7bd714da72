/*
 * Exercises the paged lists of MainActivity's feed tab, ContentListActivity and
 * DeepLinkingSingleFeedItemActivity against a local server. Paging is judged by the cursor query
 * of each request to a path. The @Before step sets session s1 and program p1 in AppSession, so the
 * screens have a chosen program without fetching one. One test builds the feed view model's paging
 * flow directly and feeds it to an AsyncPagingDataDiffer, using a repository whose fetches return
 * late, to check that paging still moves on.
 */
package feed

import ad.FeedModelConverter
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.di.AppSession
import app.di.DaggerAppComponent
import app.features.FeatureFlags
import app.feed.repository.FeedRepository
import com.google.gson.Gson
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import com.weldatra.igec.android.googleplay.R
import feedfragments.BaseFeedsFragment
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import testing.startServer
import testing.waitFor

/** The feed tab, a content list and a deep-linked post, paged from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FeedPagingTest {
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = startServer()
        AppSession.setSessionId("s1")
        val program = Program().apply { id = "p1"; identifier = "acme" }
        // The same program also goes into the program data cache's live data next, so screens
        // observing it see p1 at once.
        AppSession.setCurrentProgram(program)
        (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl)
            .programDataCacheManagerProvider.get().setProgramLiveData(MutableLiveData(program))
    }

    @After
    fun stop() = server.stop()

    /**
     * A request with no cursor query shows as null, as the first page's request does.
     */
    private fun cursors(path: String) = server.requests.filter { it.path == path }.map { it.query("cursor") }

    /**
     * Each row is a ViewGroup whose first child is the title TextView.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map {
        ((list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString()
    }

    @Test
    fun feedTabListsTheFeedPageByPageUntilTheLastPage() {
        // use closes the controller after the block, even when an assertion fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { screen ->
            waitFor { cursors("/feeds").contains("f8") }
            val list = screen.get().findViewById<RecyclerView>(R.id.feeds_list)
            waitFor { list.adapter?.itemCount == 8 }
            // Four requests: the first without a cursor, then f3, f6 and f8 in order, giving 8
            // items in all and no fifth request.
            assertEquals(listOf(null, "f3", "f6", "f8"), cursors("/feeds"))
            // Flags that leave the tabs as they are keep the feed's page: its first page is not asked for again.
            val feedPage = screen.get().supportFragmentManager.fragments.single { it is FeedFragment }
            FeatureFlags.update(null)
            // Stores an enabled comments flag through the content repository on an io thread and
            // blocks until it is stored.
            testing.graph().contentRepositoryProvider.get().storeFeatureFlags(listOf(Gson().fromJson("""{"name":"comments","enabled":true}""", FeatureFlag::class.java)))
                .subscribeOn(Schedulers.io()).blockingAwait()
            waitFor { FeatureFlags.isEnabled("comments") }
            // Runs the main looper thirty times, 10 ms apart, so any tab rebuild the flag change
            // causes happens before the checks.
            repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            // The same fragment instance, together with no new request for a page, means the flag
            // change left the feed tab as it was.
            assertSame(feedPage, screen.get().supportFragmentManager.fragments.single { it is FeedFragment })
            assertEquals(listOf(null, "f3", "f6", "f8"), cursors("/feeds"))
        }
    }

    @Test
    fun eachPageLeadsToTheNextWhenItsFetchReturnsLate() {
        val graph = testing.graph()
        val repository = graph.feedRepositoryProvider.get()
        // Each later page's fetch returns to the mediator only after the list could have shown it, as on a busy machine.
        val late = object : FeedRepository by repository {
            // The sleep runs after the real fetch, so its result comes back 200 ms late.
            override suspend fun fetchFeedsForTab(programId: String?, feedType: String?, key: String?) =
                repository.fetchFeedsForTab(programId, feedType, key).also { Thread.sleep(200) }
        }
        // Builds the feed paging flow straight from the view model, with no fragment or
        // RecyclerView.
        val feeds = BaseFeedsViewModel(late, RuntimeEnvironment.getApplication(), graph.assistantRepositoryProvider.get())
            .getPagedFeedsFlow(null, null, FeedFragment.LOCATION, null, FeedModelConverter(null, null, FeedFragment.LOCATION, null))
        // The differ tracks loaded items for itemCount, and NoUpdates drops the change notices
        // because nothing is drawn.
        val list = AsyncPagingDataDiffer(BaseFeedsFragment.Diff, NoUpdates, Dispatchers.Main, Dispatchers.Main)
        // collectLatest hands each new PagingData to the differ and drops any earlier one.
        val collecting = CoroutineScope(Dispatchers.Main).launch { feeds.collectLatest { list.submitData(it) } }
        try {
            waitFor { cursors("/feeds").contains("f8") && list.itemCount == 8 }
            assertEquals(listOf(null, "f3", "f6", "f8"), cursors("/feeds"))
        } finally {
            // Cancelled in finally so the collection stops even when the wait or the assertion
            // fails.
            collecting.cancel()
        }
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }

    @Test
    fun contentListPagesTheBookmarks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentListActivity::class.java).putExtra("content_list", "BOOKMARK")
        val activity = Robolectric.buildActivity(ContentListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.feeds_list)
        // Two bookmark pages are asked for, the second at cursor f2, and the list shows one row.
        waitFor { cursors("/contents/bookmark").size == 2 && list.childCount == 1 }
        assertEquals(listOf("Our welcome video"), titles(list))
        assertEquals(listOf(null, "f2"), cursors("/contents/bookmark"))
    }

    @Test
    fun searchViewAllPagesByPageNumber() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentListActivity::class.java).putExtra("content_list", "SEARCH_VIEW_ALL")
        val activity = Robolectric.buildActivity(ContentListActivity::class.java, intent).setup().get()
        // Search view all sends page numbers as its cursor, 1 to 4, instead of item ids.
        waitFor { cursors("/contents/search_view_all").contains("4") }
        waitFor { activity.findViewById<RecyclerView>(R.id.feeds_list).adapter?.itemCount == 8 }
        assertEquals(listOf("1", "2", "3", "4"), cursors("/contents/search_view_all"))
    }

    @Test
    fun deepLinkedFeedIsAListOfOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeepLinkingSingleFeedItemActivity::class.java)
            .putExtra(DeepLinkingSingleFeedItemActivity.KEY_FEED_ITEM, "f6")
        val activity = Robolectric.buildActivity(DeepLinkingSingleFeedItemActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.feeds_list)
        waitFor { list != null && list.childCount == 1 }
        assertEquals(listOf("Canteen closed on Friday"), titles(list))
        // Only one request went to a path starting with /feeds, so the single post is not paged
        // further.
        assertEquals(1, server.requests.count { it.path.startsWith("/feeds") })
    }
}
