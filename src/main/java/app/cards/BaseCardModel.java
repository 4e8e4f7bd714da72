package app.cards;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.HashMap;
import java.util.Map;

/** A card of the feed list, bound to its layout; the tracking fields travel with the analytics events it sends. */
public abstract class BaseCardModel extends BaseObservable {
    public String screenName;
    public String trackingSource;
    public Map<String, String> trackingContext = new HashMap<>();
    public Map<String, String> trackingExtras = new HashMap<>();

    public abstract String getCardType();

    public abstract String getFeedId();

    public abstract Feed getFeed();

    public Map<String, String> getTrackingContext() {
        return trackingContext;
    }

    public String getTrackingSource() {
        return trackingSource;
    }

    public Map<String, String> getTrackingExtras() {
        return trackingExtras;
    }
}
