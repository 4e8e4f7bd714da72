/*
 * Image helpers: a byte-to-megabyte conversion, and a size read that decodes only the bounds of an
 * image behind a content URI.
 */
package utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri

object ImageSizeHelper {

    /**
     * Divides by 1024 twice, so 3,145,728 bytes gives 3.0 and 524,288 gives 0.5.
     */
    @JvmStatic
    fun getSizeInMB(sizeInBytes: Long): Float = sizeInBytes / 1024f / 1024f

    /** Reads only the bounds; an unreadable image gives 0 x 0. */
    @JvmStatic
    fun readImageSize(uri: Uri, activity: Activity): Point {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return Point(0, 0)
        }
        // BitmapFactory sets the bounds to -1 when decoding fails, and a null stream leaves them
        // at 0. Clamping makes both cases read 0 x 0.
        return Point(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
