/*
 * Robolectric tests for ChannelBindingModel's static binding helpers, run on real views inside a
 * plain Activity. Animated steps are checked twice: right after the call, and again after the main
 * looper has idled for one second so the animation has finished.
 */
package app.channel.ui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.weldatra.igec.android.googleplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A channel card's bindings: join button, label fade, channel image, member count. */
@RunWith(RobolectricTestRunner::class)
class ChannelCardBindingTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)

    /**
     * Sets the view as the activity's content so it is attached while its animations run.
     */
    private fun <T : View> shown(view: T): T = view.also { activity.setContentView(it) }

    @Test
    fun joinButtonShowsJoinUntilJoinedThenFadesToTheUnjoinBackground() {
        val button = shown(AppCompatButton(activity))
        ChannelBindingModel.animateJoinButton(button, false, false)
        assertEquals(activity.getString(R.string.channel_detail_join_toggle), button.text.toString())
        // Index 2 of compoundDrawables is the right-hand drawable, present while the join text
        // shows.
        assertNotNull(button.compoundDrawables[2])
        ChannelBindingModel.animateJoinButton(button, false, true)
        // Runs the pending fade so its end state can be checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("", button.text.toString())
        assertNull(button.compoundDrawables[2])
        assertEquals(R.drawable.unjoin_overlayer, shadowOf(button.background).createdFromResId)
    }

    @Test
    fun labelHidesAtOnceWithoutAValueAndFadesInWhenShown() {
        val label = shown(ImageView(activity))
        // A null value hides the label at once, with no animation to wait for.
        ChannelBindingModel.animateVisibility(label, null, true)
        assertEquals(View.GONE, label.visibility)
        ChannelBindingModel.animateVisibility(label, false, true)
        // Before the looper runs the fade has not advanced, so alpha is still 0.
        assertEquals(0f, label.alpha)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(1f, label.alpha)
    }

    @Test
    fun channelWithoutImageGetsTheTintedBoxAndItsMemberCount() {
        val model = ChannelBindingModel().apply { setColor(0xff336699.toInt()); setMemberCount(1200) }
        val image = ImageView(activity)
        // With no image set on the model, the view's background becomes the rounded channel box
        // resource.
        ChannelBindingModel.loadChannelImage(image, model, 8)
        assertEquals(R.drawable.rounded_corner_channel_box, shadowOf(image.background).createdFromResId)
        val count = TextView(activity)
        ChannelBindingModel.setMemberCountText(count, model)
        // The count shows as plain digits: 1200, not 1,200 or 1.2K.
        assertEquals("1200", count.text.toString())
    }
}
