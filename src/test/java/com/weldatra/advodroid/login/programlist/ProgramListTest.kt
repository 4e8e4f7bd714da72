/*
 * Walks a fresh install from LauncherActivity through whatever screens each one starts, driven by
 * the server's start-up configuration, until it reaches the program list or the multitenant
 * sign-in screen. The tests then check which program a tapped row opens. follow builds each
 * started intent's activity in turn. rows waits for the list's adapter to fill and then lays the
 * list out, since row views exist only after a layout pass.
 */
package com.weldatra.advodroid.login.programlist

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity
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
import testing.freshEventBus
import testing.startServer
import testing.waitFor
import android.app.Activity
import android.content.Intent

/** From a fresh install: the launcher, the start-up configuration, the program list, a program opened. */
@RunWith(RobolectricTestRunner::class)
class ProgramListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus()
    }

    @After
    fun tearDown() = server.stop()

    /** Starts each screen the previous one opens, from the launcher, until one of type [last]. */
    private fun <T : Activity> follow(last: Class<T>): T {
        var intent: Intent = LauncherActivity.createIntent(RuntimeEnvironment.getApplication())
        // The loop ends only by returning a screen of type last; a screen that starts nothing
        // leaves the outcome to waitFor.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The match is on the exact class, so a subclass of last is still followed onward.
            if (type == last) return last.cast(activity)
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity takes the intent that the peek saw, so it is not seen again.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun rows(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.program_list)
        waitFor { list.adapter!!.itemCount > 0 }
        // Measuring with spec 0 (unspecified) and laying out at 1080 by 1920 makes the
        // RecyclerView create row views; without this, childCount stays 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun programListOpensThePickedProgram() {
        val list = rows(follow(ProgramListActivity::class.java))
        assertEquals(listOf("Acme Crew", "Globex Makers"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        list.getChildAt(1).performClick()
        val next = shadowOf(list.context as Activity).nextStartedActivity
        assertEquals(AssetsLoadingActivity::class.java.name, next.component!!.className)
        // Row 1 is the second program, so its JSON in the extra carries id p2.
        assertTrue(next.getStringExtra("extra_program_info")!!.contains("\"id\":\"p2\""))
    }

    @Test
    fun multitenantSignInListsTheEmailsProgramsAndOpensOne() {
        // Set before follow runs, so the start-up configuration the screens load sends the chain
        // to the multitenant sign-in screen.
        server.state.getAsJsonObject("auth").getAsJsonObject("mobile_app").addProperty("is_multitenant", true)
        val login = follow(MultiTenantLoginActivity::class.java)
        login.findViewById<EditText>(R.id.email).setText("ada@acme.example")
        login.findViewById<Button>(R.id.continue_button).performClick()
        val programs = Robolectric.buildActivity(MultitenantProgamListActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val list = rows(programs)
        assertEquals(2, list.adapter!!.itemCount)
        // The server saw a program lookup that carried the typed email as its query.
        assertTrue(server.requests.any { it.path == "/programs" && it.query("email") == "ada@acme.example" })
        list.getChildAt(0).performClick()
        assertTrue(shadowOf(programs).nextStartedActivity.getStringExtra("extra_program_info")!!.contains("\"id\":\"p1\""))
    }
}
