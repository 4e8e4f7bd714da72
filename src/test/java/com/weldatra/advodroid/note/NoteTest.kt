/*
 * Opens NoteActivity for feed item f6 under session s1, after first pulling f6 through the Dagger
 * graph's feed repository so it is stored before the screen reads it. Each action is checked
 * through stored, which reads the server's feed state, so the tests see what reached the server
 * and not only what the view shows. openNote returns the controller for tests that must close the
 * activity, and open returns the activity itself.
 */
package com.weldatra.advodroid.note

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.di.AppSession
import app.di.DaggerAppComponent
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.igec.android.googleplay.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import postdetail.PostDetailFragment
import server.StandInServer
import testing.clickText
import testing.composeTexts
import testing.freshEventBus
import testing.startServer
import testing.waitFor

/** A note opened as the feed list opens it (extras feed_id, profile_id, channel_id, location). */
@RunWith(RobolectricTestRunner::class)
class NoteTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        AppSession.setSessionId("s1")
        freshEventBus()
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns the server's stored feed item with this id; first throws if the id is missing.
     */
    private fun stored(id: String) =
        server.state.getAsJsonObject("feed").getAsJsonArray("feeds").map { it.asJsonObject }.first { it["id"].asString == id }

    private fun open() = openNote().get()

    private fun openNote(): ActivityController<NoteActivity> {
        (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl)
            .feedRepositoryImplProvider.get().getFeedLive("f6").blockingGet()
        val intent = Intent(app, NoteActivity::class.java).putExtra("feed_id", "f6").putExtra("profile_id", "u1")
            .putExtra("channel_id", "c1").putExtra("location", "feed")
        return Robolectric.buildActivity(NoteActivity::class.java, intent).setup()
    }

    @Test
    fun showsTheNoteAndItsActionsActOnIt() {
        val note = open()
        val root = note.window.decorView
        assertEquals("The canteen is closed on Friday for cleaning.", note.findViewById<TextView>(R.id.note_description).text.toString())
        // containsAll checks that each label appears somewhere in the Compose tree, in any order
        // and among any other texts.
        assertTrue(composeTexts(root).containsAll(listOf("Acknowledge", "Comments", "Share", "Bookmark", "More", "Details", "Hide", "Report")))
        // Hidden first: the other actions put the note back into the cache when their answers come.
        clickText(root, "More")
        assertNotNull(ShadowDialog.getLatestDialog())
        clickText(root, "Hide")
        // Hide drops f6 from the cache and finishes the note; the activity is only finishing, so
        // its views still take the clicks below.
        assertNull(CacheManager.getInstance().getCache()["f6"])
        assertTrue(note.isFinishing)
        clickText(root, "Acknowledge")
        // Acknowledging is checked on the server: the stored item gains acknowledged_at once the
        // request arrives.
        waitFor { stored("f6")["attributes"].asJsonObject["acknowledgement"].asJsonObject.has("acknowledged_at") }
        clickText(root, "Bookmark")
        waitFor { stored("f6")["bookmarked"].asBoolean }
        clickText(root, "Share")
        // Share and Report both start a chooser, so only the intent's action is checked for them.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(note).nextStartedActivity.action)
        clickText(root, "Comments")
        assertEquals(CommentsWebViewActivity::class.java.name, shadowOf(note).nextStartedActivity.component?.className)
        clickText(root, "Report")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(note).nextStartedActivity.action)
        clickText(root, "Details")
        // Runs the posted fragment transaction so the detail fragment is attached before the
        // check.
        ShadowLooper.idleMainLooper()
        assertNotNull(note.supportFragmentManager.fragments.firstOrNull { it is PostDetailFragment })
    }

    @Test
    fun liveUpdatesShowAndLongPressCopiesTheText() {
        val note = open()
        val repository = (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl).feedRepositoryImplProvider.get()
        // Changing the server's description and then refetching f6 through the repository updates
        // the open note without reopening it.
        stored("f6").addProperty("description", "Open again on Monday.")
        repository.getFeedLive("f6").blockingGet()
        waitFor { note.findViewById<TextView>(R.id.note_description).text.toString() == "Open again on Monday." }
        // A long press offers copying in an alert dialog, and its positive button puts the
        // description on the clipboard.
        note.findViewById<TextView>(R.id.note_description).performLongClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Open again on Monday.", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aFailedToDoStatusShowsTheErrorToast() {
        val note = openNote()
        EventBus.getDefault().post(AssistantEvent(AssistantEvent.Status.TODO, false))
        assertEquals(app.getString(R.string.api_404_error), ShadowToast.getTextOfLatestToast())
        // Closes the activity so it does not stay open past this test.
        note.close()
    }

    @Test
    fun aDarkBorderGetsLightStatusBarIcons() {
        // Set on the server before the note opens, so the screen reads this border color when it
        // is created.
        stored("f6")["attributes"].asJsonObject.addProperty("border_color", "#202020")
        val note = openNote()
        // The light-status-bar flag is clear, so the status bar icons are drawn light over the
        // dark border.
        assertEquals(0, note.get().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        note.close()
    }
}
