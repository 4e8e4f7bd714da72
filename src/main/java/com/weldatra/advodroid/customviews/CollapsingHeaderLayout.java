package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * A header that moves between two constraint sets of its motion scene: the expanded and the
 * collapsed state given to setStates.
 */
public class CollapsingHeaderLayout extends MotionLayout {

    private int expandedStateId;
    private int collapsedStateId;

    public CollapsingHeaderLayout(Context context) {
        super(context);
    }

    public CollapsingHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStates(int expandedStateId, int collapsedStateId) {
        this.expandedStateId = expandedStateId;
        this.collapsedStateId = collapsedStateId;
    }

    public void expand() {
        transitionToState(expandedStateId);
    }

    public void collapse() {
        transitionToState(collapsedStateId);
    }
}
