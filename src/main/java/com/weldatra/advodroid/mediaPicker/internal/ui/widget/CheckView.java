/*
 * Selection badge whose onDraw reads three fields; each setter stores one and calls invalidate. In
 * countable mode only checkedNum decides the look and checked is ignored; otherwise checkedNum is
 * ignored.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The selection mark of a media item: a ring, filled when checked; when countable it shows the
 * item's number in the selection instead (Integer.MIN_VALUE for none).
 */
public class CheckView extends View {

    public static final int UNCHECKED = Integer.MIN_VALUE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean countable;
    private boolean checked;
    private int checkedNum = UNCHECKED;

    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        // Countable mode: filled once a number other than UNCHECKED is set, for example
        // setCheckedNum(3). Plain mode: follows checked.
        boolean filled = countable ? checkedNum != UNCHECKED : checked;
        paint.setColor(filled ? Color.rgb(0x1e, 0x88, 0xe5) : Color.WHITE);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 6f);
        canvas.drawCircle(cx, cy, radius, paint);
        if (countable && filled) {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius);
            // The number is drawn with text size equal to the radius and centred vertically.
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down; with ascent -9 and descent 3, the baseline sits 3 pixels below cy.
            canvas.drawText(String.valueOf(checkedNum), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
