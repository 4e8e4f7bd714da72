package network

import http.RequestError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File

/**
 * Downloads url into file (GET; method 0) on the io scheduler; the result or the error arrives on the main thread. A missing url or
 * an error status is a RequestError.
 */
class FileDownloadRequest(
    @Suppress("UNUSED_PARAMETER") method: Int,
    private val url: String?,
    private val file: File,
    private val onDownloaded: (File?) -> Unit,
    private val errorListener: DownloadErrorListener
) {
    fun start(): Disposable = Single.fromCallable { download() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onDownloaded(it) }, { errorListener.onErrorResponse(it as? RequestError ?: RequestError(it.message, it)) })

    private fun download(): File {
        val request = Request.Builder().url(url ?: throw RequestError("No URL to download")).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw RequestError("HTTP ${response.code} for $url")
            file.parentFile?.mkdirs()
            file.sink().buffer().use { it.writeAll(response.body!!.source()) }
        }
        return file
    }

    companion object {
        private val client = OkHttpClient()
    }
}
