/*
 * Declares the image operations the media picker implements. The companion helpers build Glide
 * requests in a chain: loadWithFallbackColor builds options and calls loadWithOptions, which calls
 * load, applies the options and loads into an ImageView. The ImageLoadCallback is set as the
 * request listener, so it hears whether the load succeeded or failed.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Image engine of the media picker.
 */
interface ImageLoader {
    fun loadImageTarget(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri, target: Target<Drawable>)

    fun loadImage(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri)

    fun loadThumbnail(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri)

    fun loadPlaceholder(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri)

    companion object {
        // Returns the request unstarted; nothing loads until the caller calls into or submit.
        @JvmStatic
        fun load(context: Context, url: String?, callback: ImageLoadCallback<Drawable>): RequestBuilder<Drawable> =
            Glide.with(context).load(url).listener(callback)

        @JvmStatic
        fun loadWithOptions(context: Context, options: RequestOptions, url: String?, imageView: ImageView, callback: ImageLoadCallback<Drawable>) {
            // into starts the load and cancels any earlier request Glide made for the same view.
            load(context, url, callback).apply(options).into(imageView)
        }

        /** Shows the colour while loading and when the image cannot be had. */
        @JvmStatic
        fun loadWithFallbackColor(context: Context, url: String?, color: Int, imageView: ImageView, callback: ImageLoadCallback<Drawable>) {
            // The same colour is used for placeholder and error, so a failed load or a null url
            // leaves the view filled with it. centerCrop fills the view and trims the overflow.
            loadWithOptions(context, RequestOptions().placeholder(ColorDrawable(color)).error(ColorDrawable(color)).centerCrop(), url, imageView, callback)
        }
    }
}
