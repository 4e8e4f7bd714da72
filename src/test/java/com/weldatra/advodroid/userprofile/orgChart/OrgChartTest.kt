/*
 * Checks OrgChartActivity after setUp signs in against a fresh server. Reached from u1's profile
 * row, the chart pages its rows ten per request from /profiles/u1/org_chart, and pages records
 * each such request as page/per_page. A row starts DeeplinkHandler with a profile link. Without a
 * user id, the screen shows its error state and sends no request.
 */
package com.weldatra.advodroid.userprofile.orgChart

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.customviews.MultiStateView
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.igec.android.googleplay.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.signIn
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class OrgChartTest {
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
     * A null userId still puts the user_id key in the extras, with a null value.
     */
    private fun open(userId: String?) = Robolectric.buildActivity(
        OrgChartActivity::class.java,
        Intent(app, OrgChartActivity::class.java).putExtra("user_id", userId)
    ).setup().get()

    private fun pages() = server.requests.filter { it.path == "/profiles/u1/org_chart" }.map { it.query("page") + "/" + it.query("per_page") }

    @Test
    fun rowsPageInTenAtATimeFromTheProfile() {
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, UserProfileActivity.profileIntent(app, "u1")).setup().get()
        val rows = profile.findViewById<RecyclerView>(R.id.recycler_view)
        // Measure and layout run inside the wait so each check sees rows made from the latest
        // data; without layout, childCount stays 0.
        waitFor { rows.measure(0, 0); rows.layout(0, 0, 1000, 2000); rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val activity = Robolectric.buildActivity(OrgChartActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // 14 items at 10 per page: page 1 brings 10 and page 2 the other 4, and no third page is
        // asked for.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.adapter!!.itemCount == 14 }
        assertEquals(listOf("1/10", "2/10"), pages())
        assertTrue(list.isShown)
    }

    @Test
    fun rowOpensItsDeepLink() {
        val activity = open("u2")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount == 1 }
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeeplinkHandler::class.java.name, started.component?.className)
        // The row's link is the server's base URL followed by profile/u1.
        assertEquals(server.url() + "profile/u1", started.dataString)
    }

    @Test
    fun missingUserIdShowsTheErrorState() {
        val activity = open(null)
        assertEquals(1, activity.findViewById<MultiStateView>(R.id.state_view).viewState)
        // No request reached the server at all, not even one for the org chart.
        assertEquals(emptyList<String>(), server.requests.map { it.path })
    }
}
