package app.util

import android.content.Context
import app.di.AppSession

/** Set up at start-up: binds the stored session (which links and screens resolve against) to the application. */
object LinkResolver {
    @JvmStatic
    fun init(context: Context) {
        AppSession.init(context)
    }
}
