/*
 * Exercises the assistant lists, both AssistantContentActivity and the main screen's assistant
 * tab, against a signed-in StandInServer with the network reported online. Each test opens its own
 * screen and polls with waitFor until the server's answer shows up as visible text or fragment
 * state. It then reads the SyreRenFragment's view binder and view model and the server's recorded
 * requests. Some tests edit server.state before the list loads or before a refresh, to shape what
 * the server returns.
 */
package syreren

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.weldatra.advodroid.AppConstants.SearchSource
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.assistant.AssistantContentActivity
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.igec.android.googleplay.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import testing.online
import testing.signIn
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class AssistantListTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        // This gives the device's network the internet capability; the offline test removes it
        // again before opening its screen.
        online(true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * ids is passed as it is written, a comma-separated string such as "n2, n4", and null means
     * the list is not narrowed.
     */
    private fun open(type: SearchSource, title: String?, ids: String? = null): FragmentActivity =
        Robolectric.buildActivity(AssistantContentActivity::class.java,
            AssistantContentActivity.newIntent(app, type, title, ids)).setup().get()

    /**
     * This returns the first SyreRenFragment the activity holds and throws NoSuchElementException
     * if it holds none.
     */
    private fun FragmentActivity.list() = supportFragmentManager.fragments.filterIsInstance<SyreRenFragment>().first()

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        // isShown is false when the view or any of its ancestors is not visible. The walk still
        // descends into hidden groups, but their text is never added.
        if (view.isShown && view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun assistantTabShowsTheServices() {
        // use closes the controller when the block ends, so this screen does not outlive the test.
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentForTab(app, "assistant")).setup().use { screen ->
            waitFor { "HR questions" in texts(screen.get().window.decorView) }
            assertEquals(R.id.services_expanded, screen.get().list().mViewBinder.headerLayout.endState)
        }
    }

    @Test
    fun notificationsPageInWithTheirHeader() {
        val list = open(SearchSource.NOTIFICATIONS, "Notifications").list()
        val recycler = list.mViewBinder.recyclerView
        // Each poll scrolls to the last row, which lets the list request its next page. The wait
        // ends once 12 items are loaded, and the request check confirms page 3 was requested.
        waitFor { recycler.scrollToPosition(recycler.adapter!!.itemCount - 1); recycler.adapter!!.itemCount == 12 }
        assertTrue(server.requests.any { it.path == "/assistants/NOTIFICATIONS/messages" && it.query("page") == "3" })
        assertEquals("Notifications", list.mViewBinder.headerItem.title)
        assertEquals(2, list.mViewBinder.contentListMultistate.viewState)
    }

    @Test
    fun pullToRefreshFetchesTheListAgain() {
        val activity = open(SearchSource.TODO, "To-dos")
        waitFor { "Read the travel policy" in texts(activity.window.decorView) }
        server.state.getAsJsonObject("assistant").getAsJsonObject("messages").getAsJsonArray("TODO").remove(1)
        val refresh = activity.list().mViewBinder.swipeRefresh
        // The refresh listener is private, so reflection reads it and calls onRefresh directly.
        // isRefreshing must be false once the new list is shown.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { "Read the travel policy" !in texts(activity.window.decorView) }
        assertTrue(!refresh.isRefreshing)
    }

    @Test
    fun anEmptyListShowsTheEmptyState() {
        // An empty POLL list is stored before the screen opens, so the very first load comes back
        // empty.
        server.state.getAsJsonObject("assistant").getAsJsonObject("messages").add("POLL", JsonArray())
        val list = open(SearchSource.POLL, "Polls").list()
        // The check waits until the cards report loaded, so the empty state is read after the
        // answer and not during loading.
        waitFor { list.viewModel.cards.isLoaded }
        assertEquals(0, list.mViewBinder.contentListMultistate.viewState)
    }

    @Test
    fun offlineShowsTheGuestViewInsteadOfTheList() {
        // The network is taken away before the screen opens. The guest prompt must replace the
        // list, no header item may exist, and no assistant request may be sent.
        online(false)
        val activity = open(SearchSource.RESOURCES, "Resources")
        waitFor { app.getString(R.string.complete_registration) in texts(activity.window.decorView) }
        assertNull(activity.list().mViewBinder.headerItem)
        assertTrue(server.requests.none { it.path.startsWith("/assistants/") })
    }

    @Test
    fun aListOpenedWithoutATypeShowsNothingInsteadOfCrashing() {
        // The intent carries no list type. The wait for an adapter shows the fragment was still
        // set up, and listType stays null with no request sent.
        Robolectric.buildActivity(AssistantContentActivity::class.java, Intent(app, AssistantContentActivity::class.java)).setup().use { screen ->
            val list = screen.get().list()
            waitFor { list.mViewBinder.recyclerView.adapter != null }
            assertNull(list.listType)
            assertTrue(server.requests.none { it.path.startsWith("/assistants/") })
        }
    }

    @Test
    fun selectingATodoMarksItAndLeavingReportsTheTodo() {
        val events = ArrayList<AssistantEvent<*>>()
        // This subscriber is registered on the default bus before the screen opens, so it catches
        // the event sent while the screen is torn down.
        val subscriber = object {
            @Subscribe
            fun on(event: AssistantEvent<*>) {
                events.add(event)
            }
        }
        EventBus.getDefault().register(subscriber)
        val controller = Robolectric.buildActivity(AssistantContentActivity::class.java,
            AssistantContentActivity.newIntent(app, SearchSource.TODO, "To-dos", null)).setup()
        val activity = controller.get()
        waitFor { "Complete your profile" in texts(activity.window.decorView) }
        val row = activity.list().mViewBinder.recyclerView.getChildAt(0)
        // Clicking the first row should put its id, t1, into the view model's selection.
        row.performClick()
        assertEquals(setOf("t1"), activity.list().viewModel.cards.selected)
        controller.pause().stop().destroy()
        EventBus.getDefault().unregister(subscriber)
        assertEquals(AssistantEvent.Type.TODO, events.single().type)
        assertEquals(true, events.single().data)
    }

    @Test
    fun idsNarrowTheList() {
        val activity = open(SearchSource.NOTIFICATIONS, "Notifications", "n2, n4")
        waitFor { "Notification 4" in texts(activity.window.decorView) }
        // Only the recycler's texts are compared, so the header's text does not count; the ids
        // "n2, n4" leave exactly those two rows.
        assertEquals(listOf("Notification 2", "Notification 4"), texts(activity.list().mViewBinder.recyclerView))
    }
}
