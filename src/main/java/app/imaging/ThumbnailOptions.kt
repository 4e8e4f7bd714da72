package app.imaging

import com.bumptech.glide.request.RequestOptions

/**
 * Thumbnails show the whole image, centred, without upscaling.
 */
class ThumbnailOptions : RequestOptions() {
    init {
        centerInside()
    }
}
