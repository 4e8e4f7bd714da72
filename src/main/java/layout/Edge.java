/*
 * Models the four sides of a rectangle as enum constants. Each constant is a singleton, so its
 * position is process-wide state that all methods read and write. The clamp methods keep a dragged
 * side within the margin rectangle and at least a cap distance from the opposite side, scaled by
 * the aspect ratio; snapPosition picks the clamp for this side. interpolate recomputes one side
 * from the other three through AspectRatioUtil. crossesEdge predicts whether moving a side would
 * push the ratio-bound rectangle outside the margin.
 */
package layout;

import android.graphics.Rect;

import aspect.AspectRatioUtil;

public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /**
     * Minimum gap kept between a side and its opposite side, in the same units as the positions.
     */
    static final float CAP_DISTANCE = 40f;

    private static final float LEFT_CAP_DISTANCE = CAP_DISTANCE;
    private static final float TOP_CAP_DISTANCE = CAP_DISTANCE;
    private static final float RIGHT_CAP_DISTANCE = CAP_DISTANCE;
    private static final float BOTTOM_CAP_DISTANCE = CAP_DISTANCE;
    /**
     * Current coordinate of this edge.
     */
    public float position;

    /**
     * width is a snap threshold: when x is closer than that to margin.left, the edge snaps to the
     * margin. Otherwise the result never exceeds x. Example: RIGHT=300, ratio=1, x=280 gives floor
     * 260, so top=260, and (300-280)/1=20<=40, so min=260; the result is 260.
     */
    public static float clampLeft(float x, Rect margin, float width, float ratio) {
        if (x - margin.left < width) {
            return margin.left;
        } else {
            float clamp = RIGHT.getPosition() - LEFT_CAP_DISTANCE * ratio,
                    floor = RIGHT.getPosition() - RIGHT_CAP_DISTANCE;
            float min = Float.POSITIVE_INFINITY; // Tries to cap the left edge when
            // left edge is pulled upto right edge minus cap distance.
            float top = Float.POSITIVE_INFINITY; // Tries to prevent the left edge
            // from crossing the right edge minus a cap
            //  distance.
            if (x >= floor) {
                top = floor;
            }
            // With ratio 2 and RIGHT=300, x=230 gives 70/2=35<=40, so min becomes 300-80=220.
            // floor stays unset because 230<260, and the result is 220.
            if (((RIGHT.getPosition() - x) / ratio) <= LEFT_CAP_DISTANCE) {
                min = clamp;
            }
            // POSITIVE_INFINITY marks a limit that did not apply, so Math.min ignores it and falls
            // back to x.
            return Math.min(x, Math.min(top, min));
        }
    }

    /**
     * Mirrors clampLeft against LEFT: it snaps to margin.right when x is within width of it, and
     * otherwise never returns less than x. Example: LEFT=100, ratio=1, x=120 sets top=140, and
     * (120-100)/1=20<=40 sets right=140, so the result is 140.
     */
    public static float clampRight(float x, Rect margin, float width, float ratio) {
        if (margin.right - x < width) {
            return margin.right;
        } else {
            float top = Float.NEGATIVE_INFINITY; // Tries to prevent the right
            // edge from crossing the left edge plus a
            // cap distance
            if (x <= LEFT.getPosition() + LEFT_CAP_DISTANCE) {
                top = LEFT.getPosition() + LEFT_CAP_DISTANCE;
            }

            float right = Float.NEGATIVE_INFINITY; // Tries to cap the right
            // edge when it is pulled up to the left
            // edge plus a cap distance.
            if ((x - LEFT.getPosition()) / ratio <= RIGHT_CAP_DISTANCE) {
                right = LEFT.getPosition() + ratio * RIGHT_CAP_DISTANCE;
            }
            // NEGATIVE_INFINITY marks a limit that did not apply, so Math.max falls back to x.
            return Math.max(x, Math.max(top, right));
        }
    }

    /**
     * Follows the same pattern against TOP, but here the ratio multiplies the gap and divides the
     * cap. With TOP=100, ratio=2, y=115: max=140, and 15*2=30<=40 gives min=120, so the result is
     * 140.
     */
    public static float clampBottom(float y, Rect margin, float height, float ratio) {
        if (margin.bottom - y < height) {
            return margin.bottom;
        } else {
            float max = Float.NEGATIVE_INFINITY; // Tries to prevent the bottom
            // edge from crossing the top edge plus a
            // cap distance
            if (y <= TOP.getPosition() + TOP_CAP_DISTANCE) {
                max = TOP.getPosition() + TOP_CAP_DISTANCE;
            }
            float min = Float.NEGATIVE_INFINITY; // Tries to cap the bottom
            // edge when it is pulled up to the top edge
            // plus a cap distance.
            if ((y - TOP.getPosition()) * ratio <= TOP_CAP_DISTANCE) {
                min = TOP.getPosition() + TOP_CAP_DISTANCE / ratio;
            }
            return Math.max(y, Math.max(min, max));
        }
    }

    /**
     * Mirrors clampBottom against BOTTOM and never returns more than y. With BOTTOM=500, ratio=1,
     * y=480: max=460 and 20<=40 gives min=460, so the result is 460.
     */
    public static float clampTop(float y, Rect margin, float height, float ratio) {
        if (y - margin.top < height) {
            return margin.top;
        } else {

            float max = Float.POSITIVE_INFINITY;
            if (y >= BOTTOM.getPosition() - BOTTOM_CAP_DISTANCE) {
                max = BOTTOM.getPosition() - BOTTOM_CAP_DISTANCE;
            }

            float min = Float.POSITIVE_INFINITY;
            if ((BOTTOM.getPosition() - y) * ratio <= BOTTOM_CAP_DISTANCE) {
                min = BOTTOM.getPosition() - BOTTOM_CAP_DISTANCE / ratio;
            }

            return Math.min(y, Math.min(max, min));
        }
    }

    /**
     * Derived from the current LEFT and RIGHT positions; the value is negative if they have
     * crossed.
     */
    public static float getWidth() {
        return RIGHT.getPosition() - LEFT.getPosition();
    }

    public static float getHeight() {
        return BOTTOM.getPosition() - TOP.getPosition();
    }

    /**
     * Reads all four positions before writing, so this side's new value comes from the other three
     * as they stand now. fraction is passed straight to AspectRatioUtil.
     */
    public void interpolate(float fraction) {
        float left = LEFT.getPosition(),
                right = RIGHT.getPosition();
        float top = TOP.getPosition(),
                bottom = BOTTOM.getPosition();
        switch (this) {
            case LEFT:
                position = AspectRatioUtil.calculateLeft(top, right, bottom, fraction);
                break;
            case TOP:
                position = AspectRatioUtil.calculateTop(left, right, bottom, fraction);
                break;
            case RIGHT:
                position = AspectRatioUtil.calculateRight(left, top, bottom, fraction);
                break;
            case BOTTOM:
                position = AspectRatioUtil.calculateBottom(left, top, right, fraction);
                break;
        }
    }

    /**
     * Uses x for LEFT and RIGHT and y for TOP and BOTTOM. length is the snap threshold passed to
     * the clamp as its width or height.
     */
    public void snapPosition(float x, float y, Rect margin, float length, float ratio) {
        switch (this) {
            case LEFT:
                position = clampLeft(x, margin, length, ratio);
                break;
            case TOP:
                position = clampTop(y, margin, length, ratio);
                break;
            case RIGHT:
                position = clampRight(x, margin, length, ratio);
                break;
            case BOTTOM:
                position = clampBottom(y, margin, length, ratio);
                break;
        }
    }

    public float getPosition() {
        return position;
    }

    /**
     * sourceEdge is the side being moved. For each perpendicular pairing, this computes where this
     * side would sit under the ratio and asks isOutside whether the resulting rectangle leaves the
     * margin. Parallel pairings, including a side paired with itself, return true.
     */
    public boolean crossesEdge(Edge sourceEdge, Rect margin, float ratio) {
        // The distance is signed, margin side minus position: TOP at 120 with margin.top at 100
        // gives -20.
        float protectDistance = sourceEdge.getDistanceTo(margin);
        switch (this) {
            case LEFT:
                if (sourceEdge.equals(TOP)) {
                    float sourceTop = margin.top;
                    // Takes the top as placed on margin.top and the bottom as BOTTOM less
                    // protectDistance, then solves LEFT from those values and RIGHT.
                    float sourceEdgePosition = BOTTOM.getPosition() - protectDistance;
                    float targetEdgeFinal = RIGHT.getPosition();
                    float targetEdgePosition = AspectRatioUtil.calculateLeft(sourceTop, targetEdgeFinal,
                            sourceEdgePosition, ratio);
                    return this.isOutside(sourceTop, targetEdgePosition, sourceEdgePosition,
                            targetEdgeFinal, margin);
                } else if (sourceEdge.equals(BOTTOM)) {
                    float sourceBottom = margin.bottom;
                    float sourceEdgePosition = TOP.getPosition() - protectDistance;
                    float targetEdgeFinal = RIGHT.getPosition();
                    float targetEdgePosition = AspectRatioUtil.calculateLeft(sourceEdgePosition, targetEdgeFinal,
                            sourceBottom, ratio);
                    return this.isOutside(sourceEdgePosition, targetEdgePosition, sourceBottom,
                            targetEdgeFinal, margin);
                } else {
                    return true;
                }

            case TOP:
                if (sourceEdge.equals(LEFT)) {
                    float sourceLeft = margin.left;
                    float sourceRightPos = RIGHT.getPosition() - protectDistance;
                    float targetEdgeFinal = BOTTOM.getPosition();
                    float targetEdgePosition = AspectRatioUtil.calculateTop(sourceLeft, sourceRightPos,
                            targetEdgeFinal, ratio);
                    return this.isOutside(targetEdgePosition, sourceLeft, targetEdgeFinal,
                            sourceRightPos, margin);
                } else if (sourceEdge.equals(RIGHT)) {
                    float sourceRight = margin.right;
                    float sourceEdgePosition = LEFT.getPosition() - protectDistance;
                    float targetEdgeFinal = BOTTOM.getPosition();
                    float targetEdgePosition = AspectRatioUtil.calculateTop(sourceEdgePosition, sourceRight,
                            targetEdgeFinal, ratio);
                    return this.isOutside(targetEdgePosition, sourceEdgePosition, targetEdgeFinal,
                            sourceRight, margin);
                } else {
                    return true;
                }

            case RIGHT:
                if (sourceEdge.equals(TOP)) {
                    float sourceTopPos = margin.top;
                    float sourceBottomPos = BOTTOM.getPosition() - protectDistance;
                    float targetEdgePosition = LEFT.getPosition();
                    float targetEdgeFinal = AspectRatioUtil.calculateRight(targetEdgePosition, sourceTopPos,
                            sourceBottomPos, ratio);
                    return this.isOutside(sourceTopPos, targetEdgePosition, sourceBottomPos,
                            targetEdgeFinal, margin);
                } else if (sourceEdge.equals(BOTTOM)) {
                    float sourceBottomPos = margin.bottom;
                    float sourceTopPos = TOP.getPosition() - protectDistance;
                    float targetEdgePosition = LEFT.getPosition();
                    float targetEdgeFinal = AspectRatioUtil.calculateRight(targetEdgePosition, sourceTopPos,
                            sourceBottomPos, ratio);
                    return this.isOutside(sourceTopPos, targetEdgePosition, sourceBottomPos,
                            targetEdgeFinal, margin);
                } else {
                    return true;
                }

            case BOTTOM:
                if (sourceEdge.equals(LEFT)) {
                    float sourceLeftPos = margin.left;
                    float sourceRightPos = RIGHT.getPosition() - protectDistance;
                    float sourceTopPos = TOP.getPosition();
                    float targetEdgePosition = AspectRatioUtil.calculateBottom(sourceLeftPos, sourceTopPos,
                            sourceRightPos, ratio);
                    return this.isOutside(sourceTopPos, sourceLeftPos, targetEdgePosition,
                            sourceRightPos, margin);
                } else if (sourceEdge.equals(RIGHT)) {
                    float sourceRightPos = margin.right;
                    float sourceLeftPos = LEFT.getPosition() - protectDistance;
                    float sourceTopPos = TOP.getPosition();
                    float targetEdgePosition = AspectRatioUtil.calculateBottom(sourceLeftPos, sourceTopPos,
                            sourceRightPos, ratio);
                    return this.isOutside(sourceTopPos, sourceLeftPos, targetEdgePosition,
                            sourceRightPos, margin);
                } else {
                    return true;
                }
        }
        // Not reached for the four constants, but Java requires a return after a switch with no
        // default.
        return true;
    }

    /**
     * Returns true when any side lies beyond the margin; a side exactly on the margin counts as
     * inside.
     */
    public final boolean isOutside(float top, float left, float bottom, float right, Rect margin) {
        return top < margin.top
                || left < margin.left
                || bottom > margin.bottom
                || right > margin.right;
    }

    /**
     * Measures the distance inward from the matching margin side. A side already past the margin
     * gives a negative distance and so counts as close.
     */
    public boolean isCloseTo(Rect margin, float length) {
        switch (this) {
            case LEFT:
                return (position - margin.left < length);
            case TOP:
                return (position - margin.top < length);
            case RIGHT:
                return (margin.right - position < length);
            case BOTTOM:
                return (margin.bottom - position < length);
        }
        return false;
    }

    /**
     * Shifts the position with no clamping, so the result may lie outside the margin.
     */
    public void offset(float delta) {
        this.position += delta;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    /**
     * Returns margin side minus current position, for example 20 for RIGHT at 280 with
     * margin.right at 300. The initial value of answer is always replaced, since every constant
     * has a case.
     */
    public float getDistanceTo(Rect margin) {
        float answer = this.position;

        switch (this) {
            case LEFT:
                answer = margin.left;
                break;
            case TOP:
                answer = margin.top;
                break;
            case RIGHT:
                answer = margin.right;
                break;
            case BOTTOM:
                answer = margin.bottom;
                break;
        }
        return answer - this.position;
    }

    /**
     * Moves this side onto its margin side and returns the signed distance moved: LEFT going from
     * 30 to margin.left 10 returns -20.
     */
    public float snapToEdge(Rect margin) {
        float delta = this.position;

        switch (this) {
            case LEFT:
                this.position = margin.left;
                break;
            case TOP:
                this.position = margin.top;
                break;
            case RIGHT:
                this.position = margin.right;
                break;
            case BOTTOM:
                this.position = margin.bottom;
                break;
        }
        return this.position - delta;
    }
}
