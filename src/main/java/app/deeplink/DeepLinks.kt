package app.deeplink

import android.net.Uri
import app.di.AppSession

/** Builds the app's web links (https://host/communities/{program}/...) that its deep-link filters open. */
object DeepLinks {
    @JvmStatic
    fun buildChannelLink(channelId: String): String =
        Uri.parse(AppSession.getBaseUrl()).buildUpon()
            .path("communities")
            .appendPath(AppSession.programId())
            .appendPath("channels")
            .appendPath(channelId)
            .build().toString()
}
