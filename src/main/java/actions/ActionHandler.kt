package actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.weldatra.advodroid.api.model.iaction.Action
import links.UrlUtils
import logging.Logger

/** Carries out a server-described action; a navigation opens its url in the app when a deep link takes it, else in the browser. */
object ActionHandler {
    @JvmStatic
    fun handle(activity: Activity, action: Action, source: String?) {
        val url = action.navigation?.url
        if (action.type != "navigation" || url.isNullOrBlank()) return
        if (action.navigation.type != "external" && UrlUtils.tryOpenDeepLink(activity, url)) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.e(e)
        }
    }
}
