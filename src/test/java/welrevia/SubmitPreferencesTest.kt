/*
 * Shows WelreViaBottomSheet over a bare AppCompatActivity for a given SubmitContentData and
 * ContentType. The tests check which switches and buttons appear under the stored feature flags
 * and the content type, and the order of the callback calls its buttons and dismissal make. The
 * callback logs each call into calls, and the data object passed in is read afterwards to see what
 * the switches wrote back into it. Tests that need flags call programAllows before show.
 */
package welrevia

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.di.DaggerAppComponent
import app.features.FeatureFlags
import com.weldatra.advodroid.WeldaTraApplication
import com.google.gson.Gson
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.submitcontent.ContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import submit.SubmitContentData
import testing.waitFor

/** The submit-preferences sheet: toggles by program settings and content type; archive, draft, save and dismiss. */
@RunWith(RobolectricTestRunner::class)
class SubmitPreferencesTest {
    /**
     * JUnit builds a new test instance for every test, so this log starts empty each time and
     * collects calls from every sheet the test shows.
     */
    private val calls = mutableListOf<String>()
    private val callback = object : WelreViaBottomSheet.Callback {
        override fun onDraft(contentData: SubmitContentData) { calls += "draft" }
        override fun onArchive(contentData: SubmitContentData) { calls += "archive" }
        override fun onDismissed(contentData: SubmitContentData) { calls += "dismissed" }
        override fun onSave(contentData: SubmitContentData) { calls += "save" }
    }

    /**
     * The program's feature flags, stored as the program data sync stores them; the wait is for these flags, not an
     * earlier test's (FeatureFlags is a static of this JVM).
     */
    private fun programAllows(vararg names: String) {
        FeatureFlags.update(null)
        (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl).contentRepositoryProvider.get()
            .storeFeatureFlags(names.map { Gson().fromJson("""{"name":"$it","enabled":true}""", FeatureFlag::class.java) })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
        waitFor { names.all { FeatureFlags.isEnabled(it) } }
    }

    /**
     * type and published are written into data before the sheet is built, and each call builds a
     * new host activity. Idling the main looper runs the show transaction, so binding exists when
     * it is returned.
     */
    private fun show(type: ContentType, published: Boolean = false, data: SubmitContentData = SubmitContentData()): WelreViaBottomSheet {
        data.contentType = type
        data.published = published
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return WelreViaBottomSheet.newInstance(callback, data, type).also {
            it.show(host.supportFragmentManager, "preferences")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun togglesFollowTheProgramAndSaveReportsThem() {
        programAllows("comments", "sharing")
        val data = SubmitContentData().apply { allowComments = true }
        // allowComments is already true in the data, so the comments switch must start checked.
        val binding = show(ContentType.ARTICLE, data = data).binding
        assertEquals(View.VISIBLE, binding.allowCommentsSwitch.visibility)
        assertTrue(binding.allowCommentsSwitch.isChecked)
        assertEquals(View.GONE, binding.translatableSwitch.visibility)
        // This flips the sharable switch, and after save the data object must carry sharable as
        // true.
        binding.sharableSwitch.performClick()

        binding.saveButton.performClick()

        // Save reports save first and then dismissed.
        assertEquals(listOf("save", "dismissed"), calls)
        assertTrue(data.sharable && data.allowComments)
    }

    @Test
    fun notesAreNeverTranslatable() {
        programAllows("comments", "translation", "sharing")
        assertEquals(View.VISIBLE, show(ContentType.ARTICLE).binding.translatableSwitch.visibility)
        // The flags are the same for both sheets, so only the note content type hides the
        // translatable switch.
        assertEquals(View.GONE, show(ContentType.NOTE).binding.translatableSwitch.visibility)
    }

    @Test
    fun archiveForPublishedContentDraftOtherwiseEachThenDismissed() {
        // A published item hides the draft button and an unpublished one hides archive. Both
        // sheets log into the same list, so the four entries show each action followed by its
        // dismissal.
        val published = show(ContentType.ARTICLE, published = true).binding
        assertEquals(View.GONE, published.draftButton.visibility)
        published.archiveButton.performClick()
        val draft = show(ContentType.ARTICLE).binding
        assertEquals(View.GONE, draft.archiveButton.visibility)
        draft.draftButton.performClick()
        assertEquals(listOf("archive", "dismissed", "draft", "dismissed"), calls)
    }

    @Test
    fun closingTheSheetReportsTheToggles() {
        programAllows("comments")
        val data = SubmitContentData()
        val sheet = show(ContentType.IMAGE, data = data)
        // The switch is flipped and the sheet closed without pressing save. Only dismissed is
        // reported, yet the data still holds the new allowComments value.
        sheet.binding.allowCommentsSwitch.performClick()
        sheet.dismiss()
        assertEquals(listOf("dismissed"), calls)
        assertTrue(data.allowComments)
    }

    @Test
    fun aSheetTheSystemRecreatesClosesInsteadOfCrashing() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { host ->
            WelreViaBottomSheet.newInstance(callback, SubmitContentData(), ContentType.ARTICLE).show(host.get().supportFragmentManager, "preferences")
            shadowOf(Looper.getMainLooper()).idle()
            // recreate() destroys the host and builds it again with its saved state. The sheet
            // must not come back under its tag.
            host.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(host.get().supportFragmentManager.findFragmentByTag("preferences"))
        }
    }
}
