package app.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hears how one image load ends; the image itself still goes to the request's target. */
abstract class ImageLoadCallback<T> : RequestListener<T> {
    open fun onImageReady() {}

    open fun onImageFailed() {}

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onImageReady()
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onImageFailed()
        return false
    }
}
