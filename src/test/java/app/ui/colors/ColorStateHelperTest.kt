/*
 * Checks that ColorStateHelper builds a ripple colour list from a source list by doubling the
 * alpha of the pressed colours, and that a null list resolves to transparent for any state.
 */
package app.ui.colors

import android.content.res.ColorStateList
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorStateHelperTest {

    @Test
    fun rippleListDoublesTheAlphaOfThePressedColours() {
        val source = ColorStateList(
            arrayOf(ColorStateHelper.SELECTED_PRESSED_STATE, ColorStateHelper.PRESSED_STATE, intArrayOf()),
            intArrayOf(Color.argb(64, 255, 0, 0), Color.argb(200, 0, 0, 255), Color.TRANSPARENT)
        )
        val ripple = ColorStateHelper.createColorStateList(source)
        // The alpha 64 doubles to 128. The alpha 200 would double to 400, so the expected 255
        // shows the result is capped at the top of the alpha range; the empty state set resolves
        // to that capped pressed colour.
        assertEquals(Color.argb(128, 255, 0, 0), ripple.getColorForState(ColorStateHelper.SELECTED_STATE, 0))
        assertEquals(Color.argb(255, 0, 0, 255), ripple.getColorForState(intArrayOf(), 0))
        assertEquals(Color.TRANSPARENT, ColorStateHelper.getColorForStates(null, ColorStateHelper.PRESSED_STATE))
    }
}
