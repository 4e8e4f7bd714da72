/*
 * Checks how the Edge constants move the sides of a crop rectangle inside a 300 by 400 margin:
 * snapping, clamping against a fixed ratio, distance to the margin and interpolation. The tests
 * write the four Edge positions, and those values outlive each test, so setUp puts every side back
 * on the margin before each one.
 */
package layout

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class EdgeTest {

    private val margin = Rect(0, 0, 300, 400)

    @Before
    fun setUp() {
        Edge.LEFT.position = 0f
        Edge.TOP.position = 0f
        Edge.RIGHT.position = 300f
        Edge.BOTTOM.position = 400f
    }

    @Test
    fun leftEdgeSnapsToTheMarginAndIsCappedBeforeTheRightEdge() {
        // With a snap distance of 20, a left edge at 15 is pulled onto the margin at 0. A request
        // for 280 is capped at 220, which keeps 80 between it and the right edge at 300.
        Edge.LEFT.snapPosition(15f, 0f, margin, 20f, 2f)
        assertEquals(0f, Edge.LEFT.position)
        Edge.LEFT.snapPosition(280f, 0f, margin, 20f, 2f)
        assertEquals(220f, Edge.LEFT.position)
        Edge.LEFT.snapPosition(100f, 0f, margin, 20f, 2f)
        assertEquals(100f, Edge.LEFT.position)
    }

    @Test
    fun verticalClampsUseTheInverseRatio() {
        Edge.TOP.position = 100f
        // With TOP at 100, a bottom of 110 is pushed out to 140, which is 40 below the top. A
        // bottom of 390 ends on the margin's 400.
        assertEquals(140f, Edge.clampBottom(110f, margin, 20f, 2f))
        assertEquals(400f, Edge.clampBottom(390f, margin, 20f, 2f))
        Edge.BOTTOM.position = 300f
        // This mirrors the bottom case: with BOTTOM at 300, a top of 290 is held at 260, which is
        // 40 above it.
        assertEquals(260f, Edge.clampTop(290f, margin, 20f, 2f))
    }

    @Test
    fun snapToEdgeMovesByTheDistanceToTheMargin() {
        Edge.RIGHT.position = 290f
        // With RIGHT at 290 the margin's right side is 10 away, and snapToEdge returns that same
        // 10 as it moves the edge onto 300.
        assertEquals(10f, Edge.RIGHT.getDistanceTo(margin))
        assertEquals(10f, Edge.RIGHT.snapToEdge(margin))
        assertEquals(300f, Edge.RIGHT.position)
        assertTrue(Edge.LEFT.isCloseTo(margin, 5f))
        assertTrue(Edge.LEFT.isOutside(0f, -1f, 10f, 10f, margin))
        assertFalse(Edge.LEFT.isOutside(0f, 0f, 400f, 300f, margin))
    }

    @Test
    fun interpolateKeepsTheAspectRatio() {
        // The expected values fit the argument as a width-to-height ratio. The 400 height times
        // 0.5 puts RIGHT at 200, and the new 200 width divided by 2 puts BOTTOM at 100.
        Edge.RIGHT.interpolate(0.5f)
        assertEquals(200f, Edge.RIGHT.position)
        Edge.BOTTOM.interpolate(2f)
        assertEquals(100f, Edge.BOTTOM.position)
        assertEquals(200f, Edge.getWidth())
        // The second constructor argument becomes the pair's end.
        val pair = EdgePair(Edge.LEFT, Edge.RIGHT)
        assertEquals(Edge.RIGHT, pair.end)
    }
}
