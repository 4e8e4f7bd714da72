/*
 * Helpers for the app's image folders on external storage and for writing bitmaps to files.
 * getImagesDir rebuilds the whole SC folder tree when its images folder is missing.
 * getTempShareDir makes a share folder under the app's own external files directory, and
 * saveBitmap compresses a bitmap straight into the receiver file.
 */
package app.sticker.editor

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object ImageFileUtils {

    fun createStorageDirs() {
        val storageRootPath = Environment.getExternalStorageDirectory().toString() + "/SC"
        val storageRootDir = File(storageRootPath)

        val imageDir = File(Environment.getExternalStorageDirectory().toString() + "/SC/images")
        val videoDir = File(Environment.getExternalStorageDirectory().toString() + "/SC/video")
        // mkdir creates only the last folder of a path, so the SC root must be made before its
        // images and video subfolders.
        if (!storageRootDir.exists()) {
            storageRootDir.mkdir()
        }
        if (!imageDir.exists()) {
            imageDir.mkdir()
        }
        if (!videoDir.exists()) {
            videoDir.mkdir()
        }
    }

    fun getTempShareDir(context: Context): File {
        val tempShareDir = File("${context.getExternalFilesDir(null)}/sc/temp_share_image")
        if (!tempShareDir.exists()) {
            tempShareDir.mkdirs()
        }
        return tempShareDir
    }

    fun getImagesDir(): File {
        val imagesDir = File(Environment.getExternalStorageDirectory().toString() + "/SC/images")
        if (!imagesDir.exists()) createStorageDirs()
        return imagesDir
    }

    fun File.saveBitmap(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
    ) {
        FileOutputStream(this).use { out ->
            bitmap.compress(format, quality, out)
            try {
                out.flush()
                out.close()
            } catch (_: Exception) {
            }
        }
    }
}
