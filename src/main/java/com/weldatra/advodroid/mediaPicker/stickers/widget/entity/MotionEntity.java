/*
 * Base class for anything placed on the sticker canvas. Position and scale live in a Layer, and
 * subclasses supply only their unscaled size and their drawing. Bounds, hit testing and moving are
 * all derived from the layer's centre and scale.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer;

/**
 * Something the user can place and drag over an image.
 */
public abstract class MotionEntity {
    protected final Layer layer;

    protected MotionEntity(Layer layer) {
        this.layer = layer;
    }

    public Layer getLayer() {
        return layer;
    }

    public abstract float getWidth();

    public abstract float getHeight();

    public PointF getCenter() {
        return new PointF(layer.x, layer.y);
    }

    public void moveCenterTo(PointF center) {
        layer.x = center.x;
        layer.y = center.y;
    }

    public RectF getBounds() {
        // Example: width 500, scale 0.54 and centre x 540 give a half-width of 135, so the bounds
        // span x from 405 to 675.
        float halfWidth = getWidth() * layer.scale / 2f;
        float halfHeight = getHeight() * layer.scale / 2f;
        return new RectF(layer.x - halfWidth, layer.y - halfHeight, layer.x + halfWidth, layer.y + halfHeight);
    }

    public boolean pointInLayerRect(PointF point) {
        // A zero-size entity yields an empty rect, which contains no point.
        return getBounds().contains(point.x, point.y);
    }

    public abstract void draw(Canvas canvas, Paint paint, boolean selected);
}
