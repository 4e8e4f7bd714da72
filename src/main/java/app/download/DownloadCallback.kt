package app.download

import android.net.Uri

interface DownloadCallback {
    /**
     * uri is null when the download failed.
     */
    fun onFileReady(uri: Uri?)
}
