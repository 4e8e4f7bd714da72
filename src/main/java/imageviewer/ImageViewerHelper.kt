package imageviewer

import android.net.Uri
import android.widget.ImageView
import app.image.ImageLoader
import com.bumptech.glide.request.target.Target
import assistant.GraphInjection

/** Shows an image at its original size, fitted into its view. */
class ImageViewerHelper {
    lateinit var imageLoader: ImageLoader

    init {
        GraphInjection.injectFromApplication(this)
    }

    fun show(imageView: ImageView, url: String) =
        imageLoader.loadImage(imageView.context, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, imageView, Uri.parse(url))
}
