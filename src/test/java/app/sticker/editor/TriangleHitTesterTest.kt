/*
 * Checks TriangleHitTester.contains on the right triangle with corners (0,0), (10,0) and (0,10),
 * with the corners given in both orders. The point (2,2) is inside. (8,8) lies beyond the side
 * x+y=10, and (-1,2) lies left of x=0, so both are outside.
 */
package app.sticker.editor

import android.graphics.PointF
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TriangleHitTesterTest {

    @Test
    fun pointInsideOrOutsideInEitherWinding() {
        val a = PointF(0f, 0f)
        val b = PointF(10f, 0f)
        val c = PointF(0f, 10f)
        assertTrue(TriangleHitTester.contains(PointF(2f, 2f), a, b, c))
        assertTrue(TriangleHitTester.contains(PointF(2f, 2f), c, b, a))
        assertFalse(TriangleHitTester.contains(PointF(8f, 8f), a, b, c))
        assertFalse(TriangleHitTester.contains(PointF(-1f, 2f), c, b, a))
    }
}
