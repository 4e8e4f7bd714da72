/*
 * Drives the selected-media preview activity under Robolectric through the helpers in
 * PreviewFixtures. Each test first fills the picker settings and then opens the preview on some
 * picked items, all of them preselected. It clicks the check, apply, back and original views, then
 * reads the toast, the dialog or the result intent. tearDown closes every opened preview, so no
 * activity carries over between tests.
 */
package mediapicker.preview

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.weldatra.advodroid.mediaPicker.R
import dialog.MessageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The preview of picked media: paging, checking within the limit, the original option, apply and back. */
@RunWith(RobolectricTestRunner::class)
class MediaPreviewTest {
    @After
    fun tearDown() = closePreviews()

    @Test
    fun pagesUnchecksAndAppliesTheSelection() {
        pickSettings(max = 2)
        val a = image(1)
        val b = image(2)
        val activity = openPreview(a, b)
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        assertEquals(2, pager.adapter!!.count)
        // Both items start checked, so on page 1 the check view unchecks b, and the apply label
        // then counts one item.
        pager.currentItem = 1
        // Lets the pager settle on the new page before its check view is clicked.
        idle()
        activity.findViewById<View>(R.id.check_view).performClick()
        assertEquals("Apply (1)", activity.findViewById<TextView>(R.id.button_apply).text.toString())

        activity.findViewById<View>(R.id.button_apply).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only a remains, and the second value is true because the preview was left by apply.
        assertEquals(listOf(a) to true, activity.result())
    }

    @Test
    fun swipingPastItemsWithEffectsBringsTheTopBarBack() {
        pickSettings(max = 4, effects = true)
        // Each such item points its effects at a freshly written PNG, so pages 2 and 3 carry
        // effects and pages 1 and 4 do not.
        val withEffects = { id: Long -> image(id).apply { effects = png("fx$id.png").toURI().toString() } }
        val activity = openPreview(image(1), withEffects(2), withEffects(3), image(4))
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        val top = activity.findViewById<View>(R.id.top_toolbar)
        // The bar must be laid out first, otherwise a translation of 0 at the end would prove
        // nothing.
        assertTrue(top.measuredHeight > 0)
        // Each page gets a full second of looper time, so any toolbar animation started by the
        // page change can finish before the next swipe.
        for (page in 1..3) {
            pager.currentItem = page
            idle(1000)
        }
        assertEquals(0f, top.translationY)
    }

    @Test
    fun backReturnsTheSelectionNotApplied() {
        pickSettings()
        val activity = openPreview(image(1))
        activity.findViewById<View>(R.id.button_back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Back still gives RESULT_OK, but the apply flag stays false, so the caller can tell it
        // apart from apply.
        assertFalse(activity.result().second)
    }

    @Test
    fun checkingPastTheLimitIsRefusedWithAMessage() {
        pickSettings(max = 1)
        val a = image(1)
        val b = image(2)
        val activity = openPreview(a, b)
        val check = activity.findViewById<View>(R.id.check_view)
        // With a limit of 1 and two items preselected, the first click unchecks a. The second
        // click tries to check a again while b is still checked, so it is refused.
        check.performClick()
        check.performClick()
        assertEquals("You can select up to 1 items.", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.button_apply).performClick()
        // The refused click leaves b as the only selection.
        assertEquals(listOf(b), activity.result().first)
    }

    @Test
    fun originalIsRefusedWhileAnImageIsOverTheLimit() {
        // The size limit is 1 MB, and the first item claims 3 MB.
        pickSettings(original = true, originalMaxSize = 1)
        val big = image(1, size = 3L * 1024 * 1024)
        val activity = openPreview(big, image(2))
        val original = activity.findViewById<View>(R.id.originalLayout)
        assertEquals(View.VISIBLE, original.visibility)

        // While the oversized image is checked, the original option opens a MessageDialog, and
        // idle lets that fragment commit.
        original.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.name) as DialogFragment
        assertEquals("1 images are over 1 MB and cannot be sent as originals.",
            dialog.requireArguments().getString("extra_message"))
        dialog.dismiss()

        // Unchecking the oversized image on page 0 removes the reason for refusing, so the next
        // original click is accepted and the result carries the original flag.
        activity.findViewById<View>(R.id.check_view).performClick()
        original.performClick()
        idle()
        activity.findViewById<View>(R.id.button_apply).performClick()
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("extra_result_original_enable", false))
    }

    @Test
    fun withoutPickerSettingsThePreviewCloses() {
        pickSettings()
        // The spec is filled and then marked uninitialized, so only that flag decides the outcome:
        // the preview finishes cancelled before its pager is ever inflated.
        selection.SelectionSpec.getInstance().initialized = false
        val activity = openPreview(image(1))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(activity.findViewById<View?>(R.id.pager))
    }
}
