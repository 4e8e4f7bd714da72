package links

import android.app.Activity
import android.content.Intent
import android.net.Uri

object UrlUtils {
    /** Opens the url in this app when one of its deep-link filters takes it; false otherwise. */
    @JvmStatic
    fun tryOpenDeepLink(activity: Activity, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) == null) return false
        activity.startActivity(intent)
        return true
    }
}

fun String?.withQueryParams(params: Map<String, String>): String? {
    if (this == null) return null
    val builder = Uri.parse(this).buildUpon()
    params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
}
