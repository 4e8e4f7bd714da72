package helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.di.AppSession

object UrlUtils {
    /** The url with the parameters added to its query; null values are left out. */
    @JvmStatic
    fun appendParams(url: String, params: Map<String, String?>): String {
        val builder = Uri.parse(url).buildUpon()
        for ((name, value) in params) {
            if (value != null) builder.appendQueryParameter(name, value)
        }
        return builder.build().toString()
    }

    /** A content path on the server as a full url; full urls are kept. */
    @JvmStatic
    fun buildContentUrl(path: String?): String {
        if (path.isNullOrEmpty() || Uri.parse(path).scheme != null) return path.orEmpty()
        return AppSession.getBaseUrl().trimEnd('/') + "/" + path.trimStart('/')
    }

    /** Opens mail, phone and other non-web links with the app for them; true when the link was taken. */
    @JvmStatic
    fun handleUrl(activity: Activity, url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme } ?: return false
        if (scheme == "http" || scheme == "https") return false
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
