package app.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.di.AppSession
import java.io.File

/** The directory the debug log file is kept in. */
fun cacheDir(context: Context): File = context.cacheDir

fun cacheDirPath(context: Context): String = cacheDir(context).absolutePath

/** A content URI other apps may read the file through (the app's file provider). */
fun fileUri(file: File): Uri {
    val context = AppSession.appContext
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
