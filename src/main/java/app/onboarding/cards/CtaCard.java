/*
 * Card model for a channel call-to-action card whose follower count and expanded flag notify data
 * binding when set, alongside a plain background color. bindBackground paints a gradient overlay,
 * then either fills the background view with the card color or loads the feed's background image
 * with that color as a fallback. openChannel, when the event queue allows it, logs a tap event and
 * opens the channel through a deep link. When the feed has no subject id, it posts a
 * SomethingWentWrongEvent instead.
 */
package app.onboarding.cards;

import analytics.EventTracker;
import app.analytics.TrackingEvent;
import app.carousel.CarouselChannelCard;
import app.compat.ContextCompatHelper;
import app.deeplink.DeepLinks;
import app.image.ImageLoadCallback;
import app.image.ImageLoader;
import text.StringUtils;
import app.util.EventQueue;
import app.util.PermissionChecker;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.igec.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;

public class CtaCard extends FeedCardBase {

    public int followerCount;
    public int backgroundColor;

    public boolean expanded;




    public CtaCard() {

    }

    @Override
    public String getCardType() {
        return "cta";
    }

    @Override
    public String getFeedId() {
        // The id is a constant rather than read from a feed, so unlike FeedCardBase.getFeedId it
        // works with no feed set.
        return "-14";
    }

    /**
     * channel.feed and its attributes must be non-null, since both the URL check and the image
     * load read them.
     */
    public static void bindBackground(final ImageView downloadImageView, final ImageView overlayView, final ProgressBar progressBar, final CtaCard channel) {

        final Context downloadContext = downloadImageView.getContext();
        // GradientDrawable's default orientation is top to bottom, so the overlay fades from the
        // top color to the bottom color.
        GradientDrawable gd = new GradientDrawable();
        int top = ContextCompatHelper.getColor(downloadContext, R.color.carousel_channel_gradient_top);
        int bottom = ContextCompatHelper.getColor(downloadContext, R.color.carousel_channel_gradient_bottom);
        gd.setColors(new int[] {top, bottom});
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        overlayView.setImageDrawable(gd);

        // Cancels any earlier load on this recycled view before the new state is applied.
        Glide.with(downloadImageView).clear(downloadImageView);

        // make the views visible again to reset view state in case it was changed
        // on a recycled view
        progressBar.setVisibility(View.VISIBLE);
        downloadImageView.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);

        // When the URL is empty or not usable, the view gets a plain color and the spinner is
        // hidden at once. A network load starts only otherwise.
        if (!StringUtils.isNotEmpty(channel.feed.getBackgroundImageUrl())
                || !PermissionChecker.isUsableUrl(channel.feed.getAttributes().getBackgroundImageUrl())) {
            downloadImageView.setBackgroundColor(channel.backgroundColor);
            progressBar.setVisibility(View.GONE);
        } else {
            ImageLoader.loadWithFallbackColor(downloadContext, channel.feed.getBackgroundImageUrl(),
                    channel.backgroundColor, downloadImageView, new ImageLoadCallback<Drawable>() {
                        @Override
                        public void onImageReady() {
                            // hide spinner onResourceReady
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onImageFailed() {
                            // After the base callback runs, the card color is set as the view
                            // background.
                            super.onImageFailed();
                            downloadImageView.setBackgroundColor(channel.backgroundColor);
                        }
                    });
        }

    }


    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getFollowerCount() {
        return followerCount;
    }


    /**
     * The view v only supplies the context used to start the activity. The channel argument, not
     * this, supplies the feed and tracking data.
     */
    public void openChannel(View v, CtaCard channel) {

        // Returns without any feedback when EventQueue does not allow a DEFAULT event at this
        // moment.
        if (!EventQueue.getInstance().isAllowed(EventQueue.DEFAULT))
            return;
        String channelId = channel.getFeed().getAttributes().getSubjectId();
        if (StringUtils.isNotEmpty(channelId)) {
            String deepLink = DeepLinks.buildChannelLink(channelId);
            // log channel tap event
            TrackingEvent event = new TrackingEvent(channel.getTrackingContext(), channel.getTrackingSource());
            event.setScreenName(screenName);
            event.setExtras(channel.getTrackingExtras());

            // Uses the carousel event name when the passed card is a CarouselChannelCard, and the
            // channel-card name for any other card.
            event.setEventName(channel instanceof CarouselChannelCard ? "ADV:ChannelCarousel:Channel:tap" : "ADV:ChannelCard:Channel:tap");
            EventTracker.track(event, null);
            // The tap has already been logged above, and the intent comes from
            // createDoNotTrackIntent before the deep link is set as its data.
            Intent channelOpenIntent = DeeplinkHandler.createDoNotTrackIntent(v.getContext());
            channelOpenIntent.setData(Uri.parse(deepLink));
            v.getContext().startActivity(channelOpenIntent);

        } else {
            // An empty subject id leads to no navigation; the error is only posted on the default
            // event bus.
            EventBus.getDefault().post(new SomethingWentWrongEvent());
        }

    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(79);
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        // Keeps the feed's attributes in step with the card while a feed is attached. With no
        // feed, only the card field changes.
        if (this.getFeed() != null) {
            this.getFeed().getAttributes().setFollowerCount(followerCount);
        }
        notifyPropertyChanged(80);
    }
}
