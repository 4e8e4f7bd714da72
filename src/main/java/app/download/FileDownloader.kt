package app.download

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.util.FileUtils
import com.weldatra.advodroid.submitcontent.ContentType
import logging.Logger
import messaging.MessageHandler
import network.UrlUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import text.StringUtils
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors

class FileDownloader(context: Context, messageHandler: MessageHandler, message: String?, var saveToPublicStorage: Boolean, private val contentType: ContentType) : BaseDownloader<File?>(context, message) {

    var callback: DownloadCallback? = null
    private var extension: String? = null

    override fun fetchInBackground(vararg params: String) {
        // A new executor per call; shutdown lets the queued task run and then ends its thread.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute { downloadAndNotify(params, handler) }
        executor.shutdown()
    }

    private fun downloadAndNotify(params: Array<out String>, handler: Handler) {
        extension = null
        // Only the first parameter is read; download always passes exactly one link.
        val `is` = openStream(params[0])
        if (`is` != null) {
            val folder: String
            folder = if (saveToPublicStorage) Environment.getExternalStorageDirectory().toString() + "/ExampleApp" else FileUtils.appFilesDir(context).absolutePath
            // The extension is only set here when openContentStream did not set it from the MIME
            // type. The field is cleared at the start of each call on the same instance.
            if (StringUtils.isNullOrEmpty(extension)) {
                extension = contentType.defaultExtension()
            }
            val file = FileUtils.saveStream(`is`, folder, extension)
            handler.post { finish(file) }
        } else {
            handler.post { finish(null) }
        }
    }

    private fun openStream(resource: String): InputStream? {
        // Non-content strings go to OkHttp; schemes other than http and https make
        // Request.Builder.url throw, and the catch below turns that into null.
        return if (resource.startsWith("content://")) {
            openContentStream(resource)
        } else {
            openHttpStream(resource)
        }
    }

    private fun openHttpStream(httpUrl: String): InputStream? {
        var inputStream: InputStream? = null
        try {
            val request: Request = Request.Builder()
                .url(httpUrl)
                .build()
            val client = OkHttpClient()
            val response: Response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                Logger.warn("Error downloading file. Status code: " + response.code + ", URL: " + httpUrl)
                // Failed status: the response is closed and null is returned.
                response.close()
            } else {
                val responseBody = response.body
                if (responseBody != null) {
                    // The response stays open here so the caller can read the body stream.
                    inputStream = responseBody.byteStream()
                }
            }
        } catch (e: Exception) {
            Logger.error(e, "Error downloading file from url: %s", httpUrl)
            UrlUtils.close(inputStream)
        }
        return inputStream
    }

    private fun openContentStream(resource: String?): InputStream? {
        var `is`: InputStream? = null
        if (resource != null) {
            val uri = Uri.parse(resource)
            try {
                val cr = context.contentResolver
                val type = cr.getType(uri)
                // For example, if contentType.type is image, a URI typed image/png passes and sets
                // the extension to .png, while video/mp4 returns null without opening the URI.
                if (type != null && type.startsWith(contentType.type)) {
                    val tokens = type.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    extension = java.lang.String.format(".%s", tokens[1])
                    `is` = cr.openInputStream(uri)
                }
            } catch (e: Exception) {
                Logger.error(e, "Error downloading content from URI: %s", resource)
            }
        }
        return `is`
    }

    override fun onResult(file: File?) {
        if (file != null) {
            // The branch below runs in the scan-completed callback; only the public-storage branch
            // uses the URI the scanner reports.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { path, uri ->
                if (saveToPublicStorage) { //open an intent with the URI of the file scanned
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_VIEW
                    sendIntent.data = uri
                    context.startActivity(sendIntent)
                } else {
                    callback?.onFileReady(Uri.fromFile(file))
                }
            }
        } else {
            // Reached after an HTTP error, a MIME mismatch, an exception, or saveStream returning
            // null.
            callback?.onFileReady(null)
        }
    }
}
