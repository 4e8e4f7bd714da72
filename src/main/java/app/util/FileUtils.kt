package app.util

import android.content.Context
import android.net.Uri
import app.di.AppSession
import java.io.Closeable
import java.io.File
import java.io.InputStream

object FileUtils {
    private var filesDir: File? = null

    /** Called at start-up, once the session is bound to the application: relative paths resolve in its files. */
    @JvmStatic
    fun initialize() {
        filesDir = AppSession.appContext.filesDir
    }

    /** The file a path or file:// uri names; relative paths are in the app's files. */
    @JvmStatic
    fun toFile(path: String): File {
        val uri = Uri.parse(path)
        val filePath = if (uri.scheme == "file") uri.path.orEmpty() else path
        val file = File(filePath)
        return if (file.isAbsolute) file else File(filesDir ?: AppSession.appContext.filesDir, filePath)
    }

    /** The file behind a file uri or path, or null when it is not on the device. */
    @JvmStatic
    fun getFile(uri: Uri): File? = toFile(uri.toString()).takeIf { it.exists() }

    @JvmStatic
    fun delete(file: File?): Boolean = file?.delete() ?: false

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
