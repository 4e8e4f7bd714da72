/*
 * Shows feedback to the user on an activity: toasts, snackbars, alert dialogs for retries and
 * connection errors, and a tagged progress spinner over the content view. It also restarts the app
 * from its launch screen after an auth error. The dialog helpers do nothing for a null or
 * finishing activity, and the retry dialogs cannot be cancelled: the user either runs the retry
 * callback or closes the screen.
 */
package com.weldatra.advodroid.util.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.weldatra.igec.android.googleplay.R

/**
 * Messages, retry dialogs and the loading overlay shown over a screen.
 */
object UiUtils {
    /**
     * Marks the spinner so that setLoadingVisible can find it again and never adds a second one.
     */
    private const val LOADING_TAG = "ui_utils_loading"

    /** Restarts the app from its launcher screen (which routes to sign-in), closing this screen if asked. */
    @JvmStatic
    fun handleAuthError(activity: Activity?, finish: Boolean, showMessage: Boolean) {
        activity ?: return
        if (showMessage) Toast.makeText(activity, R.string.login_error_screen, Toast.LENGTH_LONG).show()
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            // CLEAR_TASK together with NEW_TASK removes every activity in the task before the
            // launch screen starts, so Back cannot return to the screen that failed.
            activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // Runs even when no launch intent was found.
        if (finish) activity.finish()
    }

    @JvmStatic
    fun showRetryDialog(activity: Activity?, retry: Runnable) =
        showDialog(activity, R.string.login_error_screen, retry)

    @JvmStatic
    fun showRetryError(activity: Activity?, retry: Runnable) =
        showDialog(activity, R.string.login_error_screen, retry)

    @JvmStatic
    fun showServiceError(activity: Activity?, retry: Runnable) =
        showDialog(activity, R.string.service_error, retry)

    /** Tells the user there is no connection; with finish set the screen closes on dismiss. */
    @JvmStatic
    fun showConnectionError(activity: Activity?, finish: Boolean) {
        if (activity == null || activity.isFinishing) return
        // The OK button has no listener and only dismisses the dialog. The dismiss listener runs
        // for any dismissal, Back included, so with finish set every way out closes the screen.
        AlertDialog.Builder(activity)
            .setMessage(R.string.connection_error)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { if (finish) activity.finish() }
            .show()
    }

    @JvmStatic
    fun showNetworkError(activity: Activity?, finish: Boolean) = showConnectionError(activity, finish)

    @JvmStatic
    fun showMessage(activity: Activity, message: String, long: Boolean) {
        Snackbar.make(
            activity.findViewById(android.R.id.content), message,
            if (long) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        ).show()
    }

    @JvmStatic
    fun showSnackbar(view: View?, messageRes: Int, error: Throwable?) {
        view ?: return
        Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show()
    }

    /** Shows or removes a progress spinner over the activity's content. */
    @JvmStatic
    fun setLoadingVisible(context: Context?, visible: Boolean) {
        // Only an Activity has a content view to cover; other contexts, and null, return here.
        val activity = context as? Activity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val current = content.findViewWithTag<View>(LOADING_TAG)
        // Checking the tag first makes both directions idempotent: a second show keeps a single
        // spinner, and a hide with nothing shown does nothing.
        if (visible && current == null) {
            // FrameLayout params with CENTER gravity put the spinner in the middle of the content
            // frame.
            content.addView(ProgressBar(activity).apply { tag = LOADING_TAG },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } else if (!visible && current != null) {
            content.removeView(current)
        }
    }

    private fun showDialog(activity: Activity?, messageRes: Int, retry: Runnable) {
        // A finishing activity is skipped, since its window is going away.
        if (activity == null || activity.isFinishing) return
        // Not cancellable, so Back and outside taps cannot dismiss it; Retry runs the callback and
        // Cancel finishes the activity.
        AlertDialog.Builder(activity)
            .setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ -> retry.run() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> activity.finish() }
            .show()
    }
}
