/*
 * Holds one channel's display fields as an observable data-binding model and supplies static
 * helpers that bind it to views. Each setter stores its value and then calls notifyPropertyChanged
 * with that property's id so bound views re-read the getter; setId is the exception and notifies
 * nothing. The companion helpers load the channel image or fall back to a colour-tinted rounded
 * box, show the member count, and animate an image's visibility or the join button between its
 * joined and not-joined looks by fading out, swapping content through a callback, then fading back
 * in.
 */
package app.channel.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.igec.android.googleplay.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.image.ImageLoadCallback as ImageCallback
import app.image.ImageLoader
import app.di.ThemeColorHelper

/**
 * Stores the ChannelModel properties
 */
class ChannelBindingModel : BaseObservable() {

    /**
     * Stored through setId, which unlike the other setters fires no change notification, so views
     * bound to it are not refreshed when only the id changes.
     */
    private var channelId: String? = null

    //Images
    private var imageUrl: String? = null
    /**
     * Tint applied to the fallback rounded box when there is no image URL or the image fails to
     * load.
     */
    private var color = 0

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getColor(): Int {
        return color
    }

    fun getDescription(): String? {
        return description
    }

    fun getTitle(): String? {
        return title
    }

    fun isFeatured(): Boolean {
        return featured
    }

    fun isJoined(): Boolean {
        return joined
    }

    fun getMemberCount(): Int {
        return memberCount
    }

    fun getChannelId(): String? {
        return channelId
    }

    fun setColor(color: Int) {
        this.color = color
        notifyPropertyChanged(15)
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
        notifyPropertyChanged(16)
    }

    fun setDescription(description: String?) {
        this.description = description
        notifyPropertyChanged(30)
    }

    fun setTitle(title: String?) {
        this.title = title
        notifyPropertyChanged(31)
    }

    fun setJoined(joined: Boolean) {
        this.joined = joined
        notifyPropertyChanged(79)
    }

    fun setMemberCount(memberCount: Int) {
        this.memberCount = memberCount
        notifyPropertyChanged(80)
    }

    private var description: String? = null

    private var title: String? = null
    private var featured = false
    private var joined = false
    private var memberCount = 0

    fun setId(channelId: String?) {
        this.channelId = channelId
    }

    companion object {
        /**
         * Sets a mutated copy of the drawable, tinted, as the view background; mutate keeps the
         * tint from spreading to other users of the same drawable resource. An alpha of 0 is the
         * no-change default, so callers passing 0 keep the drawable's own alpha.
         */
        private fun applyBackgroundTint(
            view: View,
            tintColor: Int,
            imageId: Int,
            alpha: Int = 0
        ) {
            val backgroundDrawable = ContextCompat.getDrawable(view.context, imageId)
            if (backgroundDrawable != null) {
                UIUtil.tintDrawable(backgroundDrawable.mutate(), tintColor)
            }
            view.background = backgroundDrawable
            if (alpha != 0) {
                view.background.alpha = alpha
            }
        }

        /**
         * updateUi runs synchronously when nothing changes, or from the fade-out's end action
         * otherwise, so the content swap happens while the view is invisible and the fade back to
         * alpha 1 starts only after it.
         */
        fun fadeOutThen(
            view: View,
            prevValue: Boolean?,
            newValue: Boolean?,
            updateUi: Runnable
        ) {
            // Cancel a running animation
            if (view.animation != null && !view.animation.hasEnded()) {
                view.animation.cancel()
            }

            // If nothing is changing, then just run the callback
            if (prevValue == newValue) {
                updateUi.run()
            } else {
                // Animate to 0, set the new value, then fade in again
                view.animate().alpha(0f).withEndAction {
                    updateUi.run()
                    view.animate().alpha(1f)
                }
            }
        }

        /**
         * Show an image view if the provided flag is true
         * otherwise make it disappear
         */
        @JvmStatic
        fun animateVisibility(
            view: ImageView,
            prevValue: Boolean?,
            newValue: Boolean?
        ) {
            // Leave the view alone while it is still animating
            if (view.animation != null && !view.animation.hasEnded()) {
                return
            }

            // Make sure incoming values are valid
            if (prevValue == null || newValue == null || !prevValue && !newValue) {
                view.visibility = View.GONE
                return
            }

            // Figure out correct animation timings
            val startAlpha = if (newValue) 0f else 1f
            val endAlpha = if (newValue) 1f else 0f
            val startDelay = (if (newValue) 300 else 0).toLong()

            // Setup for next animation
            view.visibility = View.VISIBLE
            view.alpha = startAlpha

            // Animate to endAlpha then set the final view visibility
            view.animate().setStartDelay(startDelay).alpha(endAlpha)
                .withEndAction { setVisibilityFromFlag(view, newValue) }
                .start()
        }

        @JvmStatic
        fun animateJoinButton(
            view: AppCompatButton,
            prevValue: Boolean?,
            newValue: Boolean?
        ) =
            fadeOutThen(view, prevValue, newValue) { applyJoinState(newValue, view) }

        /**
         * True gives the joined look: no text, no icon and the unjoin background. Anything else,
         * null included, gives the join look: the theme-tinted join icon on the right, a label
         * chosen by whether topics are enabled, and, when the theme colour is not -1, a tinted
         * background at alpha 25 of 255 with matching text colour; with -1 the previous background
         * and text colour stay as they were.
         */
        private fun applyJoinState(
            newValue: Boolean?,
            view: AppCompatButton
        ) {
            if (newValue == true) {
                view.text = null
                view.setBackgroundResource(R.drawable.unjoin_overlayer)
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                val colorFromResource = ThemeColorHelper.getThemeColor(view.context)
                val icon = ContextCompat.getDrawable(view.context, R.drawable.ic_join_channel)
                if (icon != null) {
                    UIUtil.tintDrawable(icon.mutate(), colorFromResource)
                }
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                view.compoundDrawablePadding =
                    view.resources.getDimensionPixelSize(R.dimen.mini_padding)
                if (CacheManager.getInstance().getProgramSettings().isTopicsEnabled()) {
                    view.setText(R.string.topic_detail_join_toggle)
                } else {
                    view.setText(R.string.channel_detail_join_toggle)
                }
                if (colorFromResource != -1) {
                    val background = ContextCompat.getDrawable(view.context, R.drawable.join_overlayer)
                    if (background != null) {
                        UIUtil.tintDrawable(background.mutate(), colorFromResource)
                        background.alpha = 25
                        view.background = background
                        view.setTextColor(colorFromResource)
                    }
                }
            }
        }

        /**
         * Only an explicit false hides the view; true and null both leave it visible.
         */
        private fun setVisibilityFromFlag(view: ImageView, newValue: Boolean?) {
            if (newValue == false) view.visibility = View.GONE else {
                view.visibility = View.VISIBLE
            }
        }

        /**
         * A non-blank URL loads the image center-cropped with rounded corners, and
         * ChannelImageCallback paints the fallback box if loading fails; a null or blank URL
         * paints the tinted box directly. A null model leaves the view untouched.
         */
        @JvmStatic
        fun loadChannelImage(
            imageView: ImageView,
            channelModel: ChannelBindingModel?,
            roundedCornerDimension: Int
        ) {
            channelModel?.let {
                if (!it.getImageUrl().isNullOrBlank()) {
                    with(imageView) {
                        ImageLoader.load(
                            context,
                            it.imageUrl,
                            ChannelImageCallback(this, it)
                        )
                            .transform(CenterCrop(), RoundedCorners(roundedCornerDimension))
                            .into(this)
                    }
                    return
                }
            }
            channelModel?.let {
                applyBackgroundTint(imageView, it.getColor(), R.drawable.rounded_corner_channel_box)
            }
        }

        /**
         * A null model leaves the existing text as it was.
         */
        @JvmStatic
        fun setMemberCountText(
            textView: TextView,
            channelModel: ChannelBindingModel?
        ) {
            channelModel?.let {
                textView.text = it.memberCount.toString()
            }
        }

        /**
         * Falls back to the tinted default background when the image can't be loaded
         */
        private class ChannelImageCallback(
            private val imageView: ImageView,
            private val model: ChannelBindingModel
        ) : ImageCallback<Drawable>() {
            override fun onImageFailed() {
                applyBackgroundTint(
                    imageView,
                    model.getColor(),
                    R.drawable.rounded_corner_channel_box,
                    0
                )
            }
        }
    }
}
