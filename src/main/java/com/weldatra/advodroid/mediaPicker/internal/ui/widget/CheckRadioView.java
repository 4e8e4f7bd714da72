/*
 * Custom view drawn from two fields, checked and color; each setter stores its value and calls
 * invalidate so onDraw repaints. The drawing scales to the smaller side of whatever size the
 * layout gives the view.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A radio mark: a ring with a dot when checked, drawn in the colour set with setColor.
 */
public class CheckRadioView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private int color = Color.WHITE;

    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 40x30 view gives centre (20, 15), radius 12, ring stroke 2.4, and a checked
        // dot of radius 6.
        float radius = Math.min(cx, cy) * 0.8f;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 5f);
        canvas.drawCircle(cx, cy, radius, paint);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius / 2f, paint);
        }
    }
}
