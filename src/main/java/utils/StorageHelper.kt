package utils

import android.content.Context
import java.io.File

object StorageHelper {

    /** The app's folder for edited media, created on first use. */
    @JvmStatic
    fun get(context: Context): File = File(context.filesDir, "media").apply { mkdirs() }
}
