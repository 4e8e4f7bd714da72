/*
 * Tests FileDownloader end to end. A file is first put on StandInServer through its upload-url
 * flow, then fetched by link, or read from a content uri that a local Gallery provider types. A
 * private download is saved to the activity's files directory and reported through
 * DownloadCallback. A public one lands in external storage, is scanned, and is opened with
 * ACTION_VIEW without a callback. Failures report a null uri through the same callback, which the
 * tests poll with waitFor.
 */
package app.download

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.weldatra.advodroid.submitcontent.ContentType
import messaging.MessageHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.StandInServer
import testing.startServer
import testing.waitFor
import java.io.File

/** FileDownloader: a link or a content uri to a file, then opened in a viewer or handed to the callback. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileDownloadTest.MediaScanner::class])
class FileDownloadTest {
    /** The system's media scanner: it reports each scanned file back with its media uri. */
    @Implements(MediaScannerConnection::class)
    class MediaScanner {
        companion object {
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Every scanned path gets this same uri, so a test can compare the viewer intent's
                // data with this exact string.
                paths.forEach { callback?.onScanCompleted(it, Uri.parse("content://media/external/file/1")) }
            }
        }
    }

    /** A gallery app sharing pictures. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every uri is typed as a PNG image; the copy test depends on this for its .png extension.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * No rows are served; the content bytes come from streams registered on the shadow
         * resolver.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var server: StandInServer? = null
    /**
     * Both ready and called are set by the callback; called tells a callback with a null uri apart
     * from no callback at all.
     */
    private var ready: Uri? = null
    private var called = false

    @After
    fun stop() {
        server?.stop()
    }

    /** An image uploaded to the server, as the upload job leaves it; its public link. */
    private fun uploadedImage(bytes: ByteArray): String {
        // The server is kept in the field so that stop() shuts it down even if the test fails
        // afterwards.
        val server = startServer().also { this.server = it }
        val auth = server.state.getAsJsonObject("auth")
        // The auth state may have no sessions object, so one is created before s-media is
        // registered as the session used in the X-Session-Id header.
        if (!auth.has("sessions")) auth.add("sessions", JsonObject())
        auth.getAsJsonObject("sessions").add("s-media", JsonObject())
        val client = OkHttpClient()
        // Asking for upload urls for photo.jpg returns a list of entries; the first entry's url
        // and public_url are used.
        val urls = client.newCall(Request.Builder().url(server.url() + "uploads/images").header("X-Session-Id", "s-media")
            .post("""{"files":["photo.jpg"]}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string().let { com.google.gson.JsonParser.parseString(it).asJsonObject["urls"].asJsonArray[0].asJsonObject }
        // The bytes are PUT to the upload url, after which the public url serves them.
        client.newCall(Request.Builder().url(urls["url"].asString).put(bytes.toRequestBody()).build()).execute().close()
        return urls["public_url"].asString
    }

    /**
     * public chooses between the viewer path and the callback path. type defaults to IMAGE, and
     * ARTICLE is used for content that yields no file.
     */
    private fun downloader(public: Boolean, type: ContentType = ContentType.IMAGE) =
        FileDownloader(activity, object : MessageHandler {}, "Downloading", public, type).apply {
            callback = object : DownloadCallback {
                override fun onFileReady(uri: Uri?) {
                    called = true
                    ready = uri
                }
            }
        }

    @Test
    fun aLinkIsDownloadedToTheAppFilesAndHandedOver() {
        // Known bytes, so that the saved file can be compared byte for byte.
        val bytes = "picture ".repeat(600).toByteArray()
        downloader(false).download(uploadedImage(bytes))
        waitFor { called }
        val file = File(ready!!.path!!)
        assertEquals(activity.filesDir, file.parentFile)
        assertTrue(file.name.endsWith(".jpg"))
        assertArrayEquals(bytes, file.readBytes())
        // A private download starts no activity.
        assertTrue(shadowOf(activity).nextStartedActivity == null)
    }

    @Test
    fun aPublicDownloadOpensInAViewer() {
        // The media store answers the type of the scanned file when the viewer is started.
        Robolectric.buildContentProvider(Gallery::class.java).create("media")
        // Only the public flag differs from the private case.
        downloader(true).download(uploadedImage(ByteArray(100)))
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content://media/external/file/1", opened.dataString)
        // The public file is written under an ExampleApp folder of external storage, and the
        // callback is never called.
        assertTrue(File(Environment.getExternalStorageDirectory(), "ExampleApp").listFiles()!!.isNotEmpty())
        assertTrue(!called)
    }

    @Test
    fun aContentUriIsCopiedWithTheExtensionOfItsType() {
        val shared = byteArrayOf(1, 2, 3)
        Robolectric.buildContentProvider(Gallery::class.java).create("gallery")
        // The shadow resolver serves these three bytes for the uri, while Gallery supplies its
        // image/png type.
        shadowOf(activity.contentResolver).registerInputStream(Uri.parse("content://gallery/photos/1"), shared.inputStream())
        downloader(false).download("content://gallery/photos/1")
        waitFor { called }
        assertTrue(ready!!.path!!.endsWith(".png"))
        assertArrayEquals(shared, File(ready!!.path!!).readBytes())
    }

    @Test
    fun aFailedDownloadOrAnotherKindOfContentGivesNoFile() {
        uploadedImage(ByteArray(10))
        // The upload only starts the server; this path was never uploaded, so the download fails
        // and the callback gets null.
        downloader(false).download(server!!.url() + "media/99/missing.jpg")
        waitFor { called }
        assertNull(ready)

        // Reset before the second case so that waitFor waits for the new callback.
        called = false
        Robolectric.buildContentProvider(Gallery::class.java).create("gallery")
        // The same content uri with the ARTICLE type also ends with a null uri.
        downloader(false, ContentType.ARTICLE).download("content://gallery/photos/1")
        waitFor { called }
        assertNull(ready)
    }

    @Test
    fun aContentUriTheAppMayNotReadGivesNoFile() {
        Robolectric.buildContentProvider(Gallery::class.java).create("gallery")
        // Opening this uri throws SecurityException; the downloader must report null through the
        // callback rather than let the exception escape.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(Uri.parse("content://gallery/photos/2")) {
            throw SecurityException("Permission Denial")
        }
        downloader(false).download("content://gallery/photos/2")
        waitFor { called }
        assertNull(ready)
    }
}
