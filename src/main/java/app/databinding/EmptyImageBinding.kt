/*
 * Binding adapter that shows an empty-state model's image resource in an ImageView.
 */
package app.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Bind method for empty states
 */
object EmptyImageBinding {
    @BindingAdapter("appDrawableTopImageBg")
    @JvmStatic
    fun bindEmptyImage(emptyImageView: ImageView, model: EmptyStateModel) {
        // Cancels any Glide load on this view so that load cannot later replace the resource
        // image.
        Glide.with(emptyImageView).clear(emptyImageView)

        emptyImageView.setImageResource(model.imageRes)
    }
}
