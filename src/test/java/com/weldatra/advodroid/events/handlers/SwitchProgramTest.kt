/*
 * Drives SwitchProgramEventHandler on a ProgramListActivity host against a local server and checks
 * how each way of naming a program ends. A sticky SwitchProgramEvent posted before the handler is
 * built is taken up and cleared, then confirmed through an AlertDialog. A direct switchProgram
 * call starts AssetsLoadingActivity with no confirmation, choosing by id, by slug or the first
 * program of the list. An unknown slug is reported through a SnackBarNotificationEvent and starts
 * nothing.
 */
package com.weldatra.advodroid.events.handlers

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.login.programlist.ProgramListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import testing.freshEventBus
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SwitchProgramTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus()
    }

    @After
    fun tearDown() = server.stop()

    private fun host() = Robolectric.buildActivity(ProgramListActivity::class.java).setup().get()

    @Test
    fun switchByIdAsksThenLoadsTheFetchedProgram() {
        val activity = host()
        // Posted sticky before the handler exists, so the handler has to pick it up when it is
        // constructed.
        EventBus.getDefault().postSticky(SwitchProgramEvent("p2", "", null, null, null))
        SwitchProgramEventHandler(activity)
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        // Checked before the dialog is answered: the handler has already removed the sticky event.
        assertNull(EventBus.getDefault().getStickyEvent(SwitchProgramEvent::class.java))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the start queued, so nextStartedActivity below can still
        // read its extras.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == AssetsLoadingActivity::class.java.name }
        val next = shadowOf(activity).nextStartedActivity
        // extra_program_info carries the fetched program as JSON, and extra_switch_program marks
        // the start as a switch.
        assertTrue(next.getStringExtra("extra_program_info")!!.contains("\"id\":\"p2\""))
        assertEquals(true, next.getBooleanExtra("extra_switch_program", false))
        // Exactly one request to /programs/p2 shows that the program was fetched once.
        assertEquals(1, server.requests.count { it.path == "/programs/p2" })
    }

    @Test
    fun switchBySlugLoadsTheFirstProgramOfThatSlug() {
        val activity = host()
        // No dialog is answered here, yet AssetsLoadingActivity starts, so a direct switchProgram
        // call loads without asking.
        SwitchProgramEventHandler(activity).switchProgram(SwitchProgramEvent(null, "", "globex", "t", null))
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == AssetsLoadingActivity::class.java.name }
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("extra_program_info")!!.contains("\"slug\":\"globex\""))
    }

    @Test
    fun anUnknownSlugShowsTheErrorAndLaunchesNothing() {
        val controller = Robolectric.buildActivity(ProgramListActivity::class.java).setup()
        val snackbars = ArrayList<String>()
        // An anonymous subscriber that collects every snackbar message posted during the test.
        EventBus.getDefault().register(object {
            @Subscribe fun on(event: SnackBarNotificationEvent) { snackbars.add(event.message) }
        })
        SwitchProgramEventHandler(controller.get()).switchProgram(SwitchProgramEvent(null, "", "nosuch", "t", null))
        waitFor { snackbars.isNotEmpty() }
        // After the error, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.close()
    }

    @Test
    fun switchWithNeitherLoadsTheFirstProgramOfTheList() {
        val activity = host()
        SwitchProgramEventHandler(activity).switchProgram(SwitchProgramEvent(null, "", null, null, null))
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == AssetsLoadingActivity::class.java.name }
        // With neither id nor slug, the first program in the server's list, p1, is the one loaded.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("extra_program_info")!!.contains("\"id\":\"p1\""))
    }
}
