package prompts

import android.app.Activity
import android.widget.Toast
import com.weldatra.igec.android.googleplay.R

/** A short notice that Google Play services is up to date again; a blank message shows the standard text. */
class PlayServicesNotice(private val activity: Activity, private val message: String) {
    fun show() {
        val text = message.ifBlank { activity.getString(R.string.play_services_up_to_date) }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }
}
