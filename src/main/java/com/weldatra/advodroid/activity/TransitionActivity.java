/*
 * Base activity whose subclasses choose a transition direction. With DOWN, opening slides the
 * screen up and finishing slides it down, with the hold animation on the other side. NONE, the
 * default, keeps the platform animations. allowsSwipeBack defaults to false, and subclasses may
 * override it.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;

import com.weldatra.igec.android.googleplay.R;

/**
 * Activity that slides in and out in its transition direction.
 */
public abstract class TransitionActivity extends base.BaseActivity {
    public enum TransitionDirection {
        NONE, DOWN
    }

    public TransitionDirection getTransitionDirection() {
        return TransitionDirection.NONE;
    }

    public boolean allowsSwipeBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTransitionDirection() == TransitionDirection.DOWN) {
            // Replaces the default entering animation as the activity is created.
            overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This call must come after super.finish() so that it overrides the exit animation that
        // finish just scheduled.
        if (getTransitionDirection() == TransitionDirection.DOWN) {
            overridePendingTransition(R.anim.hold, R.anim.slide_down);
        }
    }
}
