package app.sticker.editor

import android.graphics.PointF

/**
 * [TriangleHitTester] tests whether points lie inside triangles.
 */
object TriangleHitTester {
    /**
     * Cross-product term telling on which side of the line through [pt2] and [pt3]
     * the point [pt1] lies.
     */
    fun sign(
        pt1: PointF,
        pt2: PointF,
        pt3: PointF,
    ): Float = cross(pt1.x, pt1.y, pt2.x, pt2.y, pt3.x, pt3.y)

    /**
     * True when the three edge tests of [pt] against the triangle all agree on being negative or not.
     */
    fun contains(
        pt: PointF,
        v1: PointF,
        v2: PointF,
        v3: PointF,
    ): Boolean {
        // A point is inside when it is on the same side of all three edges, so either winding
        // order of the vertices works.
        val d1 = sign(pt, v1, v2) < 0f
        val d2 = sign(pt, v2, v3) < 0f
        val d3 = sign(pt, v3, v1) < 0f

        return d1 == d2 && d2 == d3
    }

    /**
     * Example: p=(0,1), v1=(1,0), v2=(0,0) gives 0*0 - 1*1 = -1.
     */
    fun cross(
        pX: Float,
        pY: Float,
        v1X: Float,
        v1Y: Float,
        v2X: Float,
        v2Y: Float,
    ): Float = (pX - v2X) * (v1Y - v2Y) - (v1X - v2X) * (pY - v2Y)
}
