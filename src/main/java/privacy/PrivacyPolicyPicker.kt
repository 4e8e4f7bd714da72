/*
 * A dialog fragment that reports the user's answer through Callback: confirm passes true and
 * cancel passes false. Whether cancel is offered is read from the arguments each time the dialog
 * is built.
 */
package privacy

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.weldatra.igec.android.googleplay.R

/**
 * Asks the user to accept the privacy policy. Opened from settings it only confirms, so there is
 * no decline button.
 */
class PrivacyPolicyPicker : DialogFragment() {

    interface Callback {
        fun onPolicyAccepted(accepted: Boolean)
    }

    /**
     * Not kept in the arguments, so a fragment rebuilt by the system starts with null here and the
     * safe calls do nothing.
     */
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.privacy_policy)
            .setPositiveButton(R.string.confirm) { _, _ -> callback?.onPolicyAccepted(true) }
        // requireArguments throws when the fragment was made without newInstance.
        if (!requireArguments().getBoolean(ARG_FROM_SETTINGS)) {
            builder.setNegativeButton(R.string.cancel) { _, _ -> callback?.onPolicyAccepted(false) }
        }
        return builder.create()
    }

    companion object {
        private const val ARG_FROM_SETTINGS = "from_settings"

        @JvmStatic
        fun newInstance(callback: Callback, fromSettings: Boolean) = PrivacyPolicyPicker().apply {
            this.callback = callback
            arguments = Bundle().apply { putBoolean(ARG_FROM_SETTINGS, fromSettings) }
        }
    }
}
