package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The notice shown to guests and users who have not finished registering. It stays hidden until
 * show(); inside a MotionLayout it also moves its parent from the bound start state to the end state.
 */
public class UnregisterView extends FrameLayout {

    private int startStateId;
    private int endStateId;

    public UnregisterView(Context context) {
        super(context);
    }

    public UnregisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindIds(int startStateId, int endStateId) {
        this.startStateId = startStateId;
        this.endStateId = endStateId;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (getParent() instanceof MotionLayout) {
            MotionLayout parent = (MotionLayout) getParent();
            parent.setTransition(startStateId, endStateId);
            parent.transitionToEnd();
        }
    }
}
