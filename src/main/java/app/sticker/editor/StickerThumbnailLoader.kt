/*
 * When the model has a thumbnail URL, the view's pending request is cancelled and its image
 * removed before the URL load starts, with the not-supported image on error. Otherwise that image
 * loads directly with the same options.
 */
package app.sticker.editor

import android.widget.ImageView
import app.imaging.ThumbnailOptions
import com.bumptech.glide.Glide
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

/**
 * Loads sticker thumbnails into image views with Glide, falling back to a
 * "not supported" image.
 */
object StickerThumbnailLoader {

    fun loadThumbnail(view: ImageView, model: StickerModel?) {
        val currentUrl = model?.attributes?.thumbnail?.url
        if (currentUrl != null) {
            // Clearing first stops an older request for a reused view from finishing after this
            // one.
            Glide
                .with(view)
                .clear(view)
            view.setImageDrawable(null)

            Glide
                .with(view)
                .load(model?.attributes?.thumbnail?.url)
                .apply(ThumbnailOptions())
                .error(R.drawable.ic_image_not_supported)
                .into(view)
        } else {
            // This branch is reached when the model, its attributes, its thumbnail or the URL is
            // null.
            Glide
                .with(view)
                .load(R.drawable.ic_image_not_supported)
                .apply(ThumbnailOptions())
                .into(view)
        }
    }
}
