package app.di

import android.content.Context
import android.graphics.Color

object ThemeColorHelper {
    /** The current program's primary colour, or -1 when it has none. */
    @JvmStatic
    fun getThemeColor(context: Context): Int =
        AppSession.getPrimaryColor()?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: -1
}
