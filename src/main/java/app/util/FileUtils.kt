package app.util

import android.content.Context
import java.io.Closeable
import java.io.File
import java.io.InputStream

object FileUtils {

    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }

    /**
     * Moves source onto target, copying when a rename across directories is refused.
     */
    @JvmStatic
    fun replaceFile(source: File, target: File) {
        if (!source.exists()) return
        if (target.exists()) target.delete()
        if (!source.renameTo(target)) source.copyTo(target, overwrite = true)
    }

    @JvmStatic
    fun appFilesDir(context: Context): File = context.filesDir

    /**
     * Writes the stream to a new time-stamped file in folder; null when it cannot be written.
     */
    @JvmStatic
    fun saveStream(input: InputStream, folder: String, extension: String?): File? {
        val dir = File(folder)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, System.currentTimeMillis().toString() + (extension ?: ""))
        return try {
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file
        } catch (e: Exception) {
            file.delete()
            null
        }
    }
}
