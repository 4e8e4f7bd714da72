/*
 * Exercises one preview page by opening SelectedPreviewActivity on a single picked image or video
 * and driving it with clicks and synthetic touch events. Image tests first wait in shownImage
 * until the ImageViewTouch has a drawable, because the image is not yet shown when openPreview
 * returns. For sticker tests, addSticker launches StickerSelectActivity for real from the intent
 * the preview started, picks its only sticker, and delivers the picker's result back to the
 * preview. Those tests need effects enabled in pickSettings.
 */
package mediapicker.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.stickers.StickerSelectActivity
import com.weldatra.advodroid.mediaPicker.stickers.widget.MotionView
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitFor
import java.io.File

/** One page of the preview: zoom, video, crop, stickers and the export of an image with its stickers. */
@RunWith(RobolectricTestRunner::class)
class PreviewItemTest {
    @After
    fun tearDown() = closePreviews()

    /**
     * Sends a down and an up 10 ms apart at the same point, which is one tap.
     */
    private fun tap(view: View, x: Float, y: Float, down: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun shownImage(activity: Activity): ImageViewTouch =
        activity.findViewById<ImageViewTouch>(R.id.image_view).also { view -> waitFor { view.drawable != null } }

    /** Opens the sticker picker through the effects button and picks its sticker. */
    private fun addSticker(activity: Activity): MotionView {
        activity.findViewById<View>(R.id.button_effects).performClick()
        // The effects button starts the picker for a result, and the request is captured here so
        // its intent can start the picker and later route the answer back.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StickerSelectActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(StickerSelectActivity::class.java, request.intent).setup().get()
        // The picker's content is a RecyclerView, and its first row is the one sticker configured
        // by pickSettings.
        val grid = (picker.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as RecyclerView
        grid.getChildAt(0).performClick()
        // Feeds the picker's result code and intent to the preview as the answer to its request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val motion = activity.findViewById<MotionView>(R.id.main_motion_view)
        // The sticker is added after the result arrives, so the test waits until the motion view
        // holds exactly one entity.
        waitFor { motion.entities.size == 1 }
        return motion
    }

    @Test
    fun anImageIsShownZoomable() {
        pickSettings()
        val activity = openPreview(image(1))
        val view = shownImage(activity)
        val now = SystemClock.uptimeMillis()
        // Two taps 100 ms apart form a double tap, and the following second of idle time lets the
        // zoom animation finish before the scale is read.
        tap(view, 100f, 100f, now)
        tap(view, 100f, 100f, now + 100)
        idle(1000)
        assertTrue(view.scale > 1f)
    }

    @Test
    fun aVideoPlaysInAViewer() {
        pickSettings()
        // The video mime type is what makes the page show a play button instead of a zoomable
        // image.
        val video = Item(5, "video/mp4", Uri.fromFile(png("clip.mp4")), 1000)
        val activity = openPreview(video)
        val play = activity.findViewById<View>(R.id.video_play_button)
        assertEquals(View.VISIBLE, play.visibility)
        play.performClick()
        // Playing hands the clip to an external viewer: an ACTION_VIEW intent with the generic
        // video type and the item's own uri.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("video/*", started.type)
        assertEquals(video.uri, started.data)
    }

    @Test
    fun cropSavesACroppedCopyThatIsReturned() {
        pickSettings()
        val activity = openPreview(image(1))
        shownImage(activity)
        // Crop mode shows the crop view. The first apply click commits the crop, and the selected
        // item's uri is swapped for a crop_ file once saving finishes.
        activity.findViewById<View>(R.id.crop).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.crop_image).visibility)
        activity.findViewById<View>(R.id.button_apply).performClick()
        waitFor { activity.selectedItems.asList().single().uri.lastPathSegment!!.startsWith("crop_") }
        // The second apply click, with the crop already saved, finishes the preview with the
        // cropped item as its result.
        activity.findViewById<View>(R.id.button_apply).performClick()

        val cropped = activity.result().first.single().uri
        // The file name is crop_ followed by 36 characters of hex digits and dashes, then .jpg,
        // and the file must not be empty.
        assertTrue(cropped.lastPathSegment!!.matches(Regex("crop_[0-9a-f-]{36}\\.jpg")))
        assertTrue(File(cropped.path!!).length() > 0)
    }

    @Test
    fun aStickerDraggedOntoTheDeleteAreaIsRemoved() {
        pickSettings(effects = true)
        val activity = openPreview(image(1))
        shownImage(activity)
        val motion = addSticker(activity)
        val center = motion.entities[0].center
        val start = SystemClock.uptimeMillis()
        // Pressing on the sticker's centre and moving 5 px starts a drag, and the drag makes the
        // delete area appear.
        motion.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        motion.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, center.x, center.y + 5, 0))
        idle()
        val delete = activity.findViewById<View>(R.id.deleteItemLayout)
        assertEquals(View.VISIBLE, delete.visibility)
        // These coordinates are the centre of the delete area, taken from its layout bounds.
        val x = delete.left + delete.width / 2f
        val y = delete.top + delete.height / 2f
        // Moving onto the delete area and releasing there removes the sticker from the motion
        // view.
        motion.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, x, y, 0))
        motion.dispatchTouchEvent(MotionEvent.obtain(start, start + 30, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(0, motion.entities.size)
    }

    @Test
    fun exportDrawsTheStickersIntoANewImageAndReturnsIt() {
        pickSettings(effects = true)
        val activity = openPreview(image(1))
        shownImage(activity)
        addSticker(activity)
        // With a sticker on the image, apply first draws the stickers into a new file and finishes
        // the activity afterwards, so the test waits for the finish.
        activity.findViewById<View>(R.id.button_apply).performClick()
        waitFor { activity.isFinishing }

        val (items, applied) = activity.result()
        assertTrue(applied)
        val exported = Uri.parse(items.single().effects)
        // The exported file is named digits followed by _with_effects.png, and it must exist on
        // disk.
        assertTrue(exported.lastPathSegment!!.matches(Regex("\\d+_with_effects\\.png")))
        assertTrue(File(exported.path!!).exists())
    }
}
