/*
 * Drives UserProfileActivity against StandInServer with a signed-in user. Each test opens the
 * screen through profileIntent. It then lays out the RecyclerView by hand and reads each row's
 * text, polling with waitFor until the asynchronous load shows. The tests cover a loaded profile,
 * a hidden profile, the guest and pending-registration buttons, merging on pull-to-refresh, error
 * states, an EventBus edit of a shortlist card, leaving before the load ends, and a missing user
 * id. The server's JSON profile state is edited in place to change what later requests return.
 */
package app.ui.action

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.UserProfileAdapter
import app.di.AppSession
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.igec.android.googleplay.R
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import session.SessionUtils
import testing.signIn
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * setup() takes the activity through create, start and resume, so the profile load has begun
     * when it is returned.
     */
    private fun open(userId: String?) = Robolectric.buildActivity(
        UserProfileActivity::class.java, UserProfileActivity.profileIntent(app, userId)
    ).setup().get()

    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying the list out into a 1000 by 4000 box binds its rows as children
        // before they are read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // Every row is cast to TextView, so a row of any other view type fails the read.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun profiles() = server.state.getAsJsonObject("profile").getAsJsonObject("profiles")

    @Test
    fun showsHeaderActivityAndShortlist() {
        val activity = open("u1")
        waitFor { rows(activity).size == 5 }
        assertEquals("Ada Weld", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(
            listOf("Organization chart", "Welding basics", "Liked: Safety week", "Commented: New canteen", "Shift plan for May"),
            rows(activity)
        )
    }

    @Test
    fun hiddenProfileShowsAsHiddenAndLoadsNothingMore() {
        val activity = open("u3")
        waitFor { rows(activity).size == 2 }
        assertEquals(listOf("Organization chart", app.getString(R.string.profile_hidden)), rows(activity))
        // Only the profile itself was requested: a hidden profile triggers no further loads.
        assertEquals(listOf("/profile?id=u3"), server.requests.map { it.path + "?id=" + it.query("id") })
        // Pull-to-refresh is turned off for a hidden profile.
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled)
    }

    @Test
    fun guestJoinsNowAndPendingUserCompletesRegistration() {
        AppSession.putBoolean(SessionUtils.GUEST_SESSION, true)
        val guest = open("u2")
        // buttons() searches the whole window by text, so the join button is found wherever it
        // sits.
        waitFor { buttons(guest, R.string.join_now).isNotEmpty() }
        buttons(guest, R.string.join_now).single().performClick()
        // A guest's join opens LauncherActivity, read from the application's shadow.
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        AppSession.putBoolean(SessionUtils.GUEST_SESSION, false)
        AppSession.putBoolean(SessionUtils.REGISTRATION_PENDING, true)
        val pending = open("u2")
        waitFor { buttons(pending, R.string.complete_registration).isNotEmpty() }
        buttons(pending, R.string.complete_registration).single().performClick()
        // With registration pending, the button opens MainActivity instead.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * findViewsWithText collects every view showing this text, and the result is narrowed to
     * Buttons.
     */
    private fun buttons(activity: Activity, text: Int) = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.filterIsInstance<Button>()

    @Test
    fun pullToRefreshMergesActivityById() {
        val activity = open("u1")
        waitFor { rows(activity).size == 5 }
        val recent = profiles().getAsJsonObject("u1").getAsJsonArray("recent_activity")
        // The next refresh returns the first entry with a new title, the second entry removed and
        // a5 added. The merge keeps the edited entry in its place, drops the removed one and adds
        // a5 after it.
        recent[0].asJsonObject.addProperty("title", "Liked: Safety week and more")
        recent.remove(1)
        recent.add(JsonParser.parseString("""{"id":"a5","type":"post","title":"Liked: Night shift"}"""))
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly, as a swipe would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val merged = listOf("Organization chart", "Welding basics", "Liked: Safety week and more", "Liked: Night shift", "Shift plan for May")
        waitFor { rows(activity) == merged }
    }

    @Test
    fun errorsShowTheirStates() {
        open("u4")
        // Opening u4 leads to the 404 toast.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.api_404_error) }

        // A profile that is a bare string rather than an object makes the load fail, shown as the
        // login error dialog.
        profiles().add("u9", JsonPrimitive("broken"))
        open("u9")
        waitFor { dialogMessage() == app.getString(R.string.login_error_screen) }

        // The dialog is dismissed so that the next check sees only a newly shown one; stopping the
        // server makes the next load fail to connect.
        ShadowDialog.getLatestDialog().dismiss()
        server.stop()
        open("u1")
        waitFor { dialogMessage() == app.getString(R.string.connection_error) }
    }

    /**
     * Returns the message of the latest AlertDialog only while it is showing, and null otherwise.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun editedFeedItemUpdatesItsShortlistCard() {
        val activity = open("u1")
        waitFor { rows(activity).size == 5 }
        val edited = """{"id":"s1","title":"Welding basics","attributes":{"feed_item_id":"fi-s1","border_color":"#ff0000"}}"""
        // An EDIT event carrying the changed feed JSON updates the first shortlist card; the red
        // border colour shows the new copy was applied.
        EventBus.getDefault().post(UpdateFeedItemEvent(AppConstants.ContentEvent.EDIT, true, edited))
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as UserProfileAdapter
        waitFor { adapter.getShortList()!!.getShortListCards()[0].getFeed()!!.attributes.intBorderColor == android.graphics.Color.RED }
    }

    @Test
    fun leavingBeforeTheProfileLoadsClosesTheProgressDialog() {
        synchronized(server.state) { // the stand-in answers nothing until the screen is gone
            // The activity is set up inside the lock, so its progress dialog is checked while the
            // load is still waiting; then it is paused, stopped and destroyed.
            Robolectric.buildActivity(UserProfileActivity::class.java, UserProfileActivity.profileIntent(app, "u1")).setup()
                .also { assertTrue(ShadowDialog.getLatestDialog().isShowing) }.pause().stop().destroy()
        }
        // Destroying the activity closed the dialog it had opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun missingUserIdGoesBack() {
        val activity = open(null)
        // A null id finishes the screen at once with the 404 toast and sends no request.
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.api_404_error), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.isEmpty())
    }
}
