/*
 * Provides a Glide Target that requests a fixed width and height and passes each loaded drawable
 * to a subclass's showDrawable. It stores no request and ignores lifecycle, start, failure and
 * clear events, so only successful loads reach the subclass.
 */
package app.image.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

abstract class SizedDrawableTarget(private val width: Int, private val height: Int) : Target<Drawable> {
	/**
	 * Reports the size at once, so Glide decodes at these dimensions without measuring any view.
	 */
	override fun getSize(cb: SizeReadyCallback) {
		cb.onSizeReady(width, height)
	}
	
	override fun setRequest(request: Request?) {}
	
	override fun removeCallback(cb: SizeReadyCallback) {}
	
	override fun onStart() {}
	
	override fun onStop() {}
	
	override fun onDestroy() {}
	
	override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
		showDrawable(resource)
	}
	
	override fun onLoadStarted(drawable: Drawable?) {}
	
	override fun onLoadFailed(drawable: Drawable?) {}
	
	override fun onLoadCleared(drawable: Drawable?) {}
	
	override fun getRequest(): Request? {
		return null
	}
	
	protected abstract fun showDrawable(drawable: Drawable)

}
