package startup

import android.content.Context
import app.di.AppSession

/** Start-up for installs not yet brought up to this version: the session store is opened before the upgrade reads it. */
object LegacyStartup {
    fun start(context: Context) = AppSession.init(context)
}
