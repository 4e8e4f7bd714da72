/*
 * Wraps one feed item as a card: its card type, id and feed are all read from the wrapped item,
 * which is fixed at construction.
 */
package app.cards;

import com.weldatra.advodroid.api.model.feed.Feed;

/** One item of a profile's activity list. */
public class ActivityCardModel extends BaseCardModel {
    private final Feed item;

    public ActivityCardModel(Feed item) {
        this.item = item;
    }

    public Feed getItem() {
        return item;
    }

    @Override
    public String getCardType() {
        return item.getType();
    }

    @Override
    public String getFeedId() {
        return item.getId();
    }

    @Override
    public Feed getFeed() {
        return item;
    }
}
