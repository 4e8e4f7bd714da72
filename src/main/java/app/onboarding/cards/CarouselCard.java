/*
 * Card model for a carousel row that holds a list of carousel channel cards and the feed they
 * belong to, and always reports the card type "carousel". getFeedId reads the id from the feed, so
 * setFeed must be called before getFeedId.
 */
package app.onboarding.cards;

import app.carousel.CarouselChannelCard;
import app.cards.BaseCardModel;

import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

public class CarouselCard extends BaseCardModel {
    public List<CarouselChannelCard> items;
    public Feed feed;

    public List<CarouselChannelCard> getItems() {
        return items;
    }

    public void setItems(List<CarouselChannelCard> items) {
        this.items = items;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    @Override
    public Feed getFeed() {
        return feed;
    }

    @Override
    public String getFeedId() {
        return feed.getId();
    }

    @Override
    public String getCardType() {
        return "carousel";
    }
}
