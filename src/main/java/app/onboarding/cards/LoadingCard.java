/*
 * Card model with no feed, the fixed type "loading" and a fixed id. getFeed always returns null,
 * so callers must allow for that.
 */
package app.onboarding.cards;

import app.cards.BaseCardModel;

import com.weldatra.advodroid.api.model.feed.Feed;

public class LoadingCard extends BaseCardModel {
    @Override
    public String getCardType() {
        return "loading";
    }

    @Override
    public String getFeedId() {
        return "-9";
    }

    @Override
    public Feed getFeed() {
        return null;
    }
}
