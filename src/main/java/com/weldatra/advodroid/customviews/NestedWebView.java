/*
 * Passes every scroll change of the web view to an optional callback. After each change it also
 * tells the callback when the page can scroll no further down.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scrolling, and reaching the bottom of the page, to a callback.
 */
public class NestedWebView extends WebView {

    public interface OverScrollCallback {
        void onScrollChanged(int x, int y, int oldX, int oldY);

        void onScrolledToBottom();
    }

    private OverScrollCallback overScrollCallback;

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedOverScrollCallback(OverScrollCallback callback) {
        overScrollCallback = callback;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // The callback is read once into a local, so the null check and both calls use the same
        // instance.
        OverScrollCallback callback = overScrollCallback;
        if (callback != null) {
            callback.onScrollChanged(x, y, oldX, oldY);
            // This fires on every scroll change that leaves the page at its bottom, not only the
            // first one.
            if (!canScrollVertically(1)) {
                callback.onScrolledToBottom();
            }
        }
    }
}
