/*
 * Builds the inputs of the preview tests and decodes their outputs. Real PNG files are written
 * into the app's files directory, wrapped as picked Items, and passed to SelectedPreviewActivity
 * as the default selection bundle of its intent. pickSettings writes the shared SelectionSpec
 * singleton, which the activity reads, so each test calls it before openPreview. Every controller
 * built here is kept in previews until closePreviews closes it, and result turns the result intent
 * back into the items and the apply flag.
 */
package mediapicker.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.gson.Gson
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import model.SelectedItemCollection
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import selection.SelectionSpec
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Picked files and the picker's settings, as the media picker hands them to its preview. */
internal fun png(name: String, width: Int = 640, height: Int = 480): File =
    File(RuntimeEnvironment.getApplication().filesDir, name).also {
        // An RGB image that is never drawn on, so every call yields a decodable PNG of the
        // requested size. A file with the same name is overwritten.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
    }

/**
 * The size given to the Item is independent of the file's real length. It defaults to 1000 and can
 * be raised to test size limits.
 */
internal fun image(id: Long, size: Long = 1000) = Item(id, "image/png", Uri.fromFile(png("picked$id.png")), size)

internal fun pickSettings(max: Int = 2, original: Boolean = false, originalMaxSize: Int = Int.MAX_VALUE, effects: Boolean = false) =
    SelectionSpec.getInstance().apply {
        initialized = true
        maxSelectable = max
        countable = false
        showOriginal = original
        this.originalMaxSize = originalMaxSize
        effectsEnabled = effects
        autoHideToolbar = false
        resultListener = null
        // This gives exactly one sticker, and its thumbnail URL is the path of a local 64 by 64
        // PNG. The sticker picker grid therefore has a single entry to pick.
        stickers = mutableListOf(Gson().fromJson(
            """{"id":"7","attributes":{"thumbnail":{"url":"${png("sticker.png", 64, 64).path}"}}}""", StickerModel::class.java))
    }

/** The previews a test opened, closed at its end ([closePreviews]) so that none runs on into the next test. */
private val previews = ArrayList<ActivityController<SelectedPreviewActivity>>()

/**
 * Closes each controller and then empties the list, so a later call does not close the same
 * previews again.
 */
internal fun closePreviews() = previews.apply { forEach { it.close() } }.clear()

internal fun openPreview(vararg items: Item): SelectedPreviewActivity {
    // Every item is added, so the preview opens with all of them selected.
    val picked = SelectedItemCollection(RuntimeEnvironment.getApplication()).apply { items.forEach { add(it) } }
    val intent = Intent(RuntimeEnvironment.getApplication(), SelectedPreviewActivity::class.java)
        .putExtra("extra_default_bundle", picked.toBundle())
    // setup moves the activity through to resumed, and the short idle afterwards runs what it
    // posted to the main looper.
    return Robolectric.buildActivity(SelectedPreviewActivity::class.java, intent).also { previews.add(it) }.setup().get().also { idle() }
}

/**
 * Advances the paused main looper's clock by the given milliseconds and runs every task that falls
 * due. The default is 50.
 */
internal fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The items the preview returned, and whether it was applied. */
internal fun Activity.result(): Pair<List<Item>, Boolean> {
    val data = shadowOf(this).resultIntent
    val bundle = data.getBundleExtra("extra_result_bundle")!!
    // A fresh collection restores the returned bundle, so the items come out exactly as the
    // activity saved them.
    val items = SelectedItemCollection(this).apply { restore(bundle) }.asList()
    // A missing apply extra counts as not applied.
    return items to data.getBooleanExtra("extra_result_apply", false)
}
