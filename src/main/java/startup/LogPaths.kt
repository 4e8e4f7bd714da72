package startup

import android.content.Context
import java.io.File

/** Where the crash-time file log is written: the cache directory, which holds logs.txt. */
object LogPaths {
    @JvmStatic
    fun logFile(context: Context): File = context.cacheDir
}
