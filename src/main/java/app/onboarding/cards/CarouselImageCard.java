/*
 * Binds one image from a list of image URLs into an ImageView, with a progress spinner showing
 * while it loads. Any earlier Glide request on a recycled view is cleared first. The load callback
 * hides the spinner when the image is ready, or hides the image view itself when loading fails.
 */
package app.onboarding.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ObservableInt;

import app.image.ImageLoadCallback;
import app.image.ImageLoader;
import text.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.igec.android.googleplay.R;

import java.util.List;

public class CarouselImageCard extends FeedCardBase {

    private ObservableInt currentPosition = new ObservableInt(1);


    /**
     * position must be a valid index into images. An out-of-range value throws from List.get after
     * the views have been made visible but before any load starts.
     */
    public static void bindImage(ImageView imageView, ProgressBar imageLoadingSpinner, List<ImageUrl> images, int position, String imageAlt) {

        Context imageContext = imageView.getContext();
        // Cancels any request still pending for this view, so a late result from the item it
        // showed before cannot land in it.
        Glide.with(imageView).clear(imageView);

        // make the views visible again to reset view state in case it was changed
        // on a recycled view
        imageLoadingSpinner.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // The placeholder color shows while loading and the error color shows on failure. The DATA
        // disk strategy caches the fetched source data rather than transformed results.
        ImageLoader.loadWithOptions(imageContext, new RequestOptions()
                        .placeholder(R.color.carousel_article_card_bg)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.color.article_card_overlay),
                images.get(position).getUrl(), imageView, new ImageLoadCallback<Drawable>() {
                    @Override
                    public void onImageReady() {
                        // hide spinner onResourceReady
                        imageLoadingSpinner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onImageFailed() {
                        // hide image container if loading failed
                        imageView.setVisibility(View.GONE);
                    }
                });

        // Only the first image gets the alt text, and only when that text is not blank. Views for
        // other positions keep whatever content description they already had.
        if (position == 0 && (StringUtils.isNotBlank(imageAlt))) {
            imageView.setContentDescription(imageAlt);
        }


    }
}
