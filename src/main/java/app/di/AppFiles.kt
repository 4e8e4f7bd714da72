package app.di

import android.content.Context
import common.ImageStorage
import java.io.File

/** A program's web assets on the device: the script and style its web content is shown with. */
object AppFiles {
    private const val JS_FILE = "advocacy.js"
    private const val CSS_FILE = "advocacy.css"

    @JvmStatic
    fun getJsFileName(): String = JS_FILE

    @JvmStatic
    fun getCssFileName(): String = CSS_FILE

    @JvmStatic
    fun getAssetsDirectory(context: Context, programKey: String?): File =
        ImageStorage.programDir(context, programKey.orEmpty())

    /** Writes the program's script and style from the app's bundled assets (empty when none is bundled). */
    @JvmStatic
    fun saveAssets(context: Context, programKey: String?) {
        val dir = getAssetsDirectory(context, programKey)
        dir.mkdirs()
        for (name in listOf(JS_FILE, CSS_FILE)) {
            val target = File(dir, name)
            val bundled = runCatching { context.assets.open(name) }.getOrNull()
            if (bundled != null) {
                bundled.use { input -> target.outputStream().use { input.copyTo(it) } }
            } else if (!target.exists()) {
                target.createNewFile()
            }
        }
    }
}
