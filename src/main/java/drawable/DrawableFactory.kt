/*
 * Builds the background as a lazy Single, so the file check and decode run only when subscribed,
 * on whatever scheduler the caller picks.
 */
package drawable

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.di.AppSession
import common.ImageStorage
import io.reactivex.Single
import java.io.File

/** Builds the main screen's background: the current program's downloaded wallpaper, or plain white without one. */
class DrawableFactory {
    fun loadBackground(activity: Activity): Single<Drawable> = Single.fromCallable {
        val file = File(ImageStorage.programDir(activity, AppSession.selectedProgramId()), ImageStorage.wallpaperFileName())
        // A missing file and a file BitmapFactory cannot decode (it returns null) both fall
        // through to plain white.
        val bitmap = if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        if (bitmap != null) BitmapDrawable(activity.resources, bitmap) else ColorDrawable(Color.WHITE)
    }
}
