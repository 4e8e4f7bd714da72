/*
 * Exercises ExploreActivity's channel grid against a local server whose JSON state the tests edit
 * to change what later requests return. setUp signs in and registers session s1 in the server's
 * auth sessions. open builds the screen; cards forces the RecyclerView to lay out so its item
 * views can be read; rows reduces each card to its name, follower count and follow button text.
 * Tests cover loading and pull to refresh, follow and unfollow, search, the guest and
 * pending-registration views, and the error dialogs.
 */
package com.weldatra.advodroid.explore

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AppSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.segment.analytics.Analytics
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.customviews.MultiStateView
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.igec.android.googleplay.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import session.SessionUtils
import testing.signIn
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        // Session s1 is added to the server state's auth.sessions after signIn and before any
        // screen opens.
        server.state.getAsJsonObject("auth").getAsJsonObject("sessions").add("s1", JsonObject())
    }

    @After
    fun stop() = server.stop()

    private fun open() = Robolectric.buildActivity(ExploreActivity::class.java, Intent(app, ExploreActivity::class.java)).setup().get()

    private fun cards(activity: Activity): List<View> {
        val grid = activity.findViewById<RecyclerView>(R.id.channels_rv)
        // measure and layout give the grid a fixed 1000 by 4000 area so it binds view holders
        // without a real window; positions still not laid out are dropped by mapNotNull.
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 4000)
        return (0 until grid.adapter!!.itemCount).mapNotNull { grid.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Each row is the name, the follower count and the follow button text, in that order.
     */
    private fun texts(card: View) = listOf(R.id.name, R.id.followers, R.id.follow).map { card.findViewById<TextView>(it).text.toString() }

    private fun rows(activity: Activity) = cards(activity).map { texts(it) }

    /**
     * single throws unless exactly one channel in the server state has the id.
     */
    private fun channel(id: String) = server.state.getAsJsonObject("feed").getAsJsonArray("channels")
        .map { it.asJsonObject }.single { it.get("id").asString == id }

    private fun tracked() = Analytics.with(app).tracks.map { it.name }

    @Test
    fun gridPagesInAndPullToRefreshReloads() {
        val activity = open()
        // Initial state: Plant news (c1) followed with 12 followers, Safety (c2) not followed with
        // 4.
        waitFor { rows(activity) == listOf(listOf("Plant news", "12", "Unfollow"), listOf("Safety", "4", "Follow")) }
        // Adding c3 only to the server state shows up in the grid only after a reload.
        server.state.getAsJsonObject("feed").getAsJsonArray("channels")
            .add(JsonParser.parseString("""{"id":"c3","name":"Quality","following":false,"follower_count":0}"""))
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh listener is private, so it is read by reflection and called directly in
        // place of a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { rows(activity).map { it[0] } == listOf("Plant news", "Safety", "Quality") }
    }

    @Test
    fun aFailedPullToRefreshStopsTheSpinner() {
        val controller = Robolectric.buildActivity(ExploreActivity::class.java, Intent(app, ExploreActivity::class.java)).setup()
        waitFor { rows(controller.get()).size == 2 }
        // Replacing the channel array with a string makes the next load fail.
        server.state.getAsJsonObject("feed").add("channels", JsonPrimitive("broken"))
        val swipe = controller.get().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Set by hand before the refresh, so the later assertFalse shows that the failure path
        // cleared it.
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { dialogMessage() == app.getString(R.string.service_error) }
        assertFalse(swipe.isRefreshing)
        controller.close()
    }

    @Test
    fun followAndUnfollowChangeTheServerAndTheRow() {
        val activity = open()
        waitFor { rows(activity).size == 2 }
        cards(activity).single { texts(it)[0] == "Safety" }.findViewById<Button>(R.id.follow).performClick()
        // Following Safety moves its count from 4 to 5 and flips the button to Unfollow; the
        // server copy of c2 must agree.
        waitFor { rows(activity).single { it[0] == "Safety" } == listOf("Safety", "5", "Unfollow") }
        waitFor { channel("c2").get("following").asBoolean && "ADV:Channel:follow" in tracked() }
        assertEquals(5, channel("c2").get("follower_count").asInt)

        cards(activity).single { texts(it)[0] == "Plant news" }.findViewById<Button>(R.id.follow).performClick()
        // Unfollowing Plant news takes its count from 12 to 11 on screen and on the server.
        waitFor { rows(activity).single { it[0] == "Plant news" } == listOf("Plant news", "11", "Follow") }
        waitFor { !channel("c1").get("following").asBoolean && "ADV:Channel:unfollow" in tracked() }
        assertEquals(11, channel("c1").get("follower_count").asInt)
    }

    @Test
    fun searchOpensTheSearchLink() {
        val activity = open()
        activity.findViewById<TextView>(R.id.search_text).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeeplinkHandler::class.java.name, started.component?.className)
        // Built from the session's base URL and program id, so the search link follows whichever
        // program is current.
        assertEquals(AppSession.getBaseUrl() + "/communities/" + AppSession.getProgramId() + "/search?category=search", started.dataString)
        assertTrue("ADV:Search:tap" in tracked())
    }

    private fun buttons(activity: Activity, text: Int) = ArrayList<View>().also {
        // findViewsWithText matches by the string's text; keeping only shown Buttons lets single()
        // fail if none or several are offered.
        activity.window.decorView.findViewsWithText(it, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.filterIsInstance<Button>().filter { it.isShown }

    @Test
    fun guestAndPendingUserSeeTheGuestView() {
        AppSession.putBoolean(SessionUtils.GUEST_SESSION, true)
        val guest = open()
        assertEquals(2, guest.findViewById<MultiStateView>(R.id.channels_list).viewState)
        buttons(guest, R.string.join_now).single().performClick()
        // The join start is read from the application's shadow, not the activity's.
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Turning guest off and pending registration on shows a complete registration button,
        // which starts MainActivity.
        AppSession.putBoolean(SessionUtils.GUEST_SESSION, false)
        AppSession.putBoolean(SessionUtils.REGISTRATION_PENDING, true)
        val pending = open()
        buttons(pending, R.string.complete_registration).single().performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Returns null unless the latest dialog is an AlertDialog that is still showing.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun errorsShowTheirStates() {
        // With no program id, loading fails and the service error shows.
        AppSession.setProgramId(null)
        open()
        waitFor { dialogMessage() == app.getString(R.string.service_error) }
        // Dismissed so the next wait cannot match this dialog again, since the second case shows
        // the same message.
        ShadowDialog.getLatestDialog().dismiss()

        AppSession.setProgramId("12")
        server.state.getAsJsonObject("feed").add("channels", JsonPrimitive("broken"))
        open()
        waitFor { dialogMessage() == app.getString(R.string.service_error) }
        ShadowDialog.getLatestDialog().dismiss()

        // Stopping the server turns the failure into the connection error.
        server.stop()
        open()
        waitFor { dialogMessage() == app.getString(R.string.connection_error) }
    }
}
