/*
 * Maps each state number to a child view and keeps at most one of them visible: the one whose key
 * equals viewState. Inflated children are mapped by index first. setViewForState can then replace
 * or add a view for any state, and setViewState switches states without checking that a view
 * exists for the new one.
 */
package com.weldatra.advodroid.customviews;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one view per state: 0 content, 1 error, 2 empty, 3 loading. Children declared in the
 * layout take the states in order, so the first child is the content.
 */
public class MultiStateView extends FrameLayout {

    private final SparseArray<View> stateViews = new SparseArray<>();
    private int viewState = 0;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Each index becomes a state. A layout with content, error and empty children fills
            // keys 0 to 2 and leaves loading unmapped.
            stateViews.put(i, getChildAt(i));
        }
        showState();
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        showState();
    }

    public void setAnimateLayoutChanges(boolean animate) {
        // A fresh LayoutTransition animates the GONE and VISIBLE switches made by showState, and
        // null turns that off.
        setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    public void setViewForState(View view, int state, boolean switchToState) {
        View old = stateViews.get(state);
        if (old != null) {
            // The old view for this state leaves the layout before the new one is added, so a
            // state never shows two views.
            removeView(old);
        }
        stateViews.put(state, view);
        addView(view);
        if (switchToState) {
            viewState = state;
        }
        showState();
    }

    private void showState() {
        for (int i = 0; i < stateViews.size(); i++) {
            // If no view has the key viewState, every view is hidden. For example, setViewState(3)
            // with only keys 0 to 2 blanks the whole layout.
            stateViews.valueAt(i).setVisibility(stateViews.keyAt(i) == viewState ? VISIBLE : GONE);
        }
    }
}
