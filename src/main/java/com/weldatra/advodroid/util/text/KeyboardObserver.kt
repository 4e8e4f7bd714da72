package com.weldatra.advodroid.util.text

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the window's visible height; while the soft keyboard covers part of it, the bottom navigation
 * (R.id.bottom_navigation) is hidden so it does not ride above the keyboard.
 */
class KeyboardObserver(
    private val view: View,
    private val observer: ViewTreeObserver,
    private val activity: Activity
) : ViewTreeObserver.OnGlobalLayoutListener {
    fun start() = observer.addOnGlobalLayoutListener(this)

    override fun onGlobalLayout() {
        val visible = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        val keyboardShown = view.rootView.height - visible.bottom > view.rootView.height / 4
        activity.findViewById<View>(com.weldatra.igec.android.googleplay.R.id.bottom_navigation)?.visibility =
            if (keyboardShown) View.GONE else View.VISIBLE
    }
}
