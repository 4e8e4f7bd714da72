package whitelabel

import android.content.Context
import app.di.AppSession
import com.weldatra.advodroid.cache.CacheManager

/** The app's white-label branding: the current program's theme colours, which the screens read from the session. */
class WhiteLabelLibrary private constructor() {

    /** Applies the theme colours of the program now current. */
    fun refresh() {
        val theme = CacheManager.instance?.program?.theme ?: return
        AppSession.setPrimaryColor(theme.primaryColor)
        AppSession.setSecondaryColor(theme.secondaryColor)
    }

    companion object {
        private val instance = WhiteLabelLibrary()

        @JvmStatic
        fun getInstance(context: Context): WhiteLabelLibrary = instance
    }
}
