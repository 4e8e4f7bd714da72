/*
 * Implements ImageLoader with Glide: each method builds one request from the context, fixes the
 * decode size with override and applies fit or crop scaling. Full images load at high priority
 * with fitCenter, which keeps the whole picture inside the box. Thumbnails and placeholders decode
 * as bitmaps, show the given placeholder while loading and are center-cropped to a square of the
 * given size.
 */
package app.image.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class GlideImageLoader : ImageLoader {
	/**
	 * The decoded drawable goes to the supplied Target, which decides how it is shown.
	 */
	override fun loadImageTarget(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri, target: Target<Drawable>) {
		Glide
				.with(context)
				.load(uri)
				.apply(RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter())
				.into(target)
	}
	
	override fun loadImage(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
		Glide
				.with(context)
				.asDrawable()
				.load(uri)
				.apply(RequestOptions()
						.override(width, height)
						.priority(Priority.HIGH)
						.fitCenter())
				.into(imageView)
	}
	
	override fun loadThumbnail(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
		Glide
				.with(context)
				.asBitmap()
				.load(uri)
				.apply(RequestOptions()
						.override(size, size)
						.placeholder(placeholder)
						.centerCrop())
				.into(imageView)
	}
	
	override fun loadPlaceholder(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
		Glide
				.with(context)
				.asBitmap()
				.load(uri)
				.apply(RequestOptions()
						.override(size, size)
						.placeholder(placeholder)
						.centerCrop())
				.into(imageView)
	}
}
