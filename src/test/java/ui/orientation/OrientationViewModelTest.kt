/*
 * Checks that OrientationViewModel reports a change until an orientation is recorded, then none
 * for the same orientation and a change for a different one.
 */
package ui.orientation

import android.content.res.Configuration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrientationViewModelTest {

    @Test
    fun changeIsSeenOnceUntilTheOrientationMoves() {
        val model = OrientationViewModel()
        val portrait = Configuration().apply { orientation = Configuration.ORIENTATION_PORTRAIT }
        val landscape = Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // Nothing has been recorded yet, so even the first configuration counts as a change.
        assertTrue(model.isOrientationChanged(portrait))
        model.recordOrientation(portrait)
        assertFalse(model.isOrientationChanged(portrait))
        assertTrue(model.isOrientationChanged(landscape))
    }
}
