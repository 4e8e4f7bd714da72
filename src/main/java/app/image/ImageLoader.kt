package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.target.Target

/**
 * Image engine of the media picker.
 */
interface ImageLoader {
    fun loadImageTarget(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri, target: Target<Drawable>)

    fun loadImage(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri)

    fun loadThumbnail(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri)

    fun loadPlaceholder(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri)
}
