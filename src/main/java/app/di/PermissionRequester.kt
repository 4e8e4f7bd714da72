/*
 * Shows the consent dialog and reports the answer through PermissionCallback: true from the
 * confirm button, false from cancel.
 */
package app.di

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.weldatra.igec.android.googleplay.R

/** Asks the user for their consent to sending diagnostic data. */
object PermissionRequester {
    @JvmStatic
    fun request(activity: Activity, callback: PermissionCallback) {
        // Back press or a tap outside cancels the dialog, and the cancel listener also reports
        // false.
        AlertDialog.Builder(activity)
            .setMessage(R.string.tracking_consent_message)
            .setPositiveButton(R.string.confirm) { _, _ -> callback.onResult(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback.onResult(false) }
            .setOnCancelListener { callback.onResult(false) }
            .show()
    }
}
