/*
 * Maps the bitmap's FIT_CENTER placement into view coordinates to start the crop window, and lets
 * touch drag the nearest side or corner within that placement. getCroppedImage maps the window
 * back through the inverted image matrix to cut out pixels. The edge positions live in Edge rather
 * than in the view, so the window is reset on each layout and each new bitmap.
 */
package com.weldatra.advodroid.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import layout.Edge;

/**
 * Shows a bitmap with a crop window over it. The window's sides are the shared Edge positions and
 * are dragged by touch, kept inside the image; getCroppedImage cuts the window out of the bitmap.
 */
public class CropImageViewInternal extends ImageView {

    /**
     * Distance in pixels within which a touch grabs an edge; it is also handed to the clamp calls.
     */
    private static final float TOUCH_RADIUS = 48f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect imageBounds = new Rect();
    /**
     * Null means no image: no border is drawn, touches are refused and resetCropWindow does
     * nothing.
     */
    private Bitmap bitmap;
    /**
     * The edges grabbed at ACTION_DOWN, one per axis, or null for an axis with no edge near
     * enough; both are cleared when the gesture ends.
     */
    private Edge verticalEdge;
    private Edge horizontalEdge;

    public CropImageViewInternal(Context context) {
        this(context, null);
    }

    public CropImageViewInternal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(4f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Deferred to the message queue so the reset runs after this call, once the view has
        // handled the new drawable; onLayout resets the window as well.
        post(this::resetCropWindow);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout resets the window to the whole image, so a size change discards the user's
        // crop.
        resetCropWindow();
    }

    private void resetCropWindow() {
        if (bitmap == null) {
            return;
        }
        // Example: a 400×200 bitmap in a 200×200 view without padding. FIT_CENTER scales it by 0.5
        // and centres it vertically, so the matrix maps it to (0,50,200,150), and the padding
        // offset then matches how ImageView draws.
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        // Whole-pixel bounds of the shown image; the move handler limits dragging to them.
        shown.round(imageBounds);
        Edge.LEFT.setPosition(imageBounds.left);
        Edge.TOP.setPosition(imageBounds.top);
        Edge.RIGHT.setPosition(imageBounds.right);
        Edge.BOTTOM.setPosition(imageBounds.bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            // The border is drawn at the current edge positions, in view coordinates, over the
            // image.
            canvas.drawRect(Edge.LEFT.getPosition(), Edge.TOP.getPosition(),
                    Edge.RIGHT.getPosition(), Edge.BOTTOM.getPosition(), borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a bitmap lets the touch go to the parents.
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each axis is chosen on its own, so a touch near a corner grabs both sides and
                // moves the corner.
                verticalEdge = nearest(x, Edge.LEFT, Edge.RIGHT);
                horizontalEdge = nearest(y, Edge.TOP, Edge.BOTTOM);
                // The gesture is claimed only if some edge lies within TOUCH_RADIUS; otherwise the
                // view receives none of its later events.
                return verticalEdge != null || horizontalEdge != null;
            case MotionEvent.ACTION_MOVE:
                // Only the grabbed edges move, each to the touch coordinate as limited by Edge's
                // clamp for that side against imageBounds.
                if (verticalEdge == Edge.LEFT) {
                    Edge.LEFT.setPosition(Edge.clampLeft(x, imageBounds, TOUCH_RADIUS, 1f));
                } else if (verticalEdge == Edge.RIGHT) {
                    Edge.RIGHT.setPosition(Edge.clampRight(x, imageBounds, TOUCH_RADIUS, 1f));
                }
                if (horizontalEdge == Edge.TOP) {
                    Edge.TOP.setPosition(Edge.clampTop(y, imageBounds, TOUCH_RADIUS, 1f));
                } else if (horizontalEdge == Edge.BOTTOM) {
                    Edge.BOTTOM.setPosition(Edge.clampBottom(y, imageBounds, TOUCH_RADIUS, 1f));
                }
                invalidate();
                return true;
            // UP, CANCEL and any other action besides DOWN and MOVE end the drag by releasing both
            // edges.
            default:
                verticalEdge = null;
                horizontalEdge = null;
                return true;
        }
    }

    /**
     * Returns the closer of two opposite edges, or null when both are farther than TOUCH_RADIUS; a
     * tie goes to first. Example: with left at 0 and right at 200, x=30 gives LEFT and x=100 gives
     * null.
     */
    private static Edge nearest(float coordinate, Edge first, Edge second) {
        float toFirst = Math.abs(coordinate - first.getPosition());
        float toSecond = Math.abs(coordinate - second.getPosition());
        if (Math.min(toFirst, toSecond) > TOUCH_RADIUS) {
            return null;
        }
        return toFirst <= toSecond ? first : second;
    }

    public Bitmap getCroppedImage() {
        RectF window = new RectF(Edge.LEFT.getPosition(), Edge.TOP.getPosition(),
                Edge.RIGHT.getPosition(), Edge.BOTTOM.getPosition());
        // Removes the padding offset added in resetCropWindow; the inverse image matrix then takes
        // view coordinates to bitmap pixels. In the example above, (0,50,200,150) maps back to
        // (0,0,400,200).
        window.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix toBitmap = new Matrix();
        getImageMatrix().invert(toBitmap);
        toBitmap.mapRect(window);
        // Rounded and clamped to the bitmap; width and height are kept at least 1, since
        // createBitmap rejects sizes of zero.
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int right = Math.min(bitmap.getWidth(), Math.round(window.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(window.bottom));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
