/*
 * Draws one sticker bitmap centred on its layer's point and scaled by the layer. The constructor
 * places the layer; the bitmap arrives later through setBitmap, which sets the starting scale from
 * the first non-null bitmap and then notifies the listener. Until a bitmap is set, the entity has
 * zero size, so it draws nothing and no touch can hit it.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer;

/**
 * A sticker image, first placed at the centre of the canvas at a quarter of its shorter side.
 */
public class ImageEntity extends MotionEntity {

    public interface BitmapListener {
        void onBitmapChanged(ImageEntity entity);
    }

    private final String stickerUrl;
    private final int canvasWidth;
    private final int canvasHeight;
    private Bitmap bitmap;
    private BitmapListener bitmapListener;
    /**
     * This 3-pixel white stroke outlines the selected sticker.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageEntity(Layer layer, int canvasWidth, int canvasHeight, String stickerUrl) {
        super(layer);
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.stickerUrl = stickerUrl;
        layer.x = canvasWidth / 2f;
        layer.y = canvasHeight / 2f;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3f);
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public void setBitmap(Bitmap bitmap) {
        // Checked before the assignment so that only the first bitmap sets the scale; a later
        // replacement keeps the size the first one gave. The width check keeps the divisor above
        // zero.
        boolean first = this.bitmap == null;
        this.bitmap = bitmap;
        if (first && bitmap != null && bitmap.getWidth() > 0) {
            // Example: on a 1080x1920 canvas, a 500x250 bitmap gives 1080 / 4 / 500 = 0.54, so the
            // sticker is drawn 270 px wide.
            layer.scale = Math.min(canvasWidth, canvasHeight) / 4f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        }
        // The listener runs on every call, including calls with a null bitmap.
        if (bitmapListener != null) bitmapListener.onBitmapChanged(this);
    }

    public void setBitmapListener(BitmapListener listener) {
        this.bitmapListener = listener;
    }

    @Override
    public float getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public float getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, boolean selected) {
        if (bitmap == null) return;
        // A null source rect draws the whole bitmap, stretched into the scaled bounds.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
        if (selected) canvas.drawRect(getBounds(), borderPaint);
    }
}
