/*
 * Builds alert dialogs on an activity: two ask the user to get Google Play services, and one
 * offers a settings reset and calls back only on its reset button. Both Play services dialogs open
 * the store through openPlayServicesPage.
 */
package prompts

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Consumer
import com.weldatra.igec.android.googleplay.R

/**
 * The main screen's dialogs about Google Play services and the settings reset. The install dialog
 * reports 3 when shown, 2 when the user installs and 1 for "not now".
 */
object PlayServicesDialogs {
    fun showInstallDialog(activity: Activity, callback: Consumer<Int>, install: String, notNow: String) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.play_services_update_needed)
            .setPositiveButton(install) { _, _ ->
                callback.accept(2)
                openPlayServicesPage(activity)
            }
            .setNegativeButton(notNow) { _, _ -> callback.accept(1) }
            .show()
        // The 3 is sent as soon as show() returns, before any button can be tapped, so the caller
        // always sees 3 first; a dismissal without a button sends nothing more.
        callback.accept(3)
    }

    fun showStatusDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.play_services_update_needed)
            .setPositiveButton(R.string.install) { _, _ -> openPlayServicesPage(activity) }
            .setNegativeButton(R.string.not_now, null)
            .show()
    }

    fun showPromptDialog(activity: Activity, onReset: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.reset_settings_title)
            .setMessage(R.string.reset_settings_message)
            .setPositiveButton(R.string.reset_settings) { _, _ -> onReset() }
            .setNegativeButton(R.string.not_now, null)
            .show()
    }

    private fun openPlayServicesPage(activity: Activity) {
        val page = Uri.parse("market://details?id=com.google.android.gms")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, page))
        } catch (e: ActivityNotFoundException) {
            // Reached when no app handles the market: scheme; the same package page is then opened
            // over https, typically in a browser.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")))
        }
    }
}
