/*
 * Base card model backed by a Feed. Card type and id are read from the feed, so getCardType or
 * getFeedId called before setFeed throws a NullPointerException. Each setter calls
 * notifyPropertyChanged so bound views refresh; only setCardTitle and setFeed store their
 * argument.
 */
package app.onboarding.cards;

import app.cards.BaseCardModel;

import com.weldatra.advodroid.api.model.feed.Feed;

public class FeedCardBase extends BaseCardModel {
    public Feed feed;
    public String cardTitle;

    @Override
    public String getCardType() {
        return feed.getType();
    }

    @Override
    public String getFeedId() {
        return feed.getId();
    }

    @Override
    public Feed getFeed() {
        return feed;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    // The numbers passed to notifyPropertyChanged are generated binding property ids.
    public void setCardTitle(String title) {
        this.cardTitle = title;
        notifyPropertyChanged(177);
    }

    public void setColor(int color) {
        notifyPropertyChanged(143);
    }

    public void setButtonText(String buttonText) {
        notifyPropertyChanged(49);
    }

    public void setVisible(boolean visible) {
        notifyPropertyChanged(104);
    }

    public void setActionLabel(String averageCompletionTimeString) {
        notifyPropertyChanged(7);
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setDescription(String longDescription) {
        notifyPropertyChanged(72);
    }

    public void setSubtitle(String subtitle) {
        notifyPropertyChanged(140);
    }

    /**
     * Delegates to setDescription, so it raises the same change notification.
     */
    public void setDescription2(String description) {
        setDescription(description);
    }

    public void setCardTitle2(String title) {
        setCardTitle(title);
    }
}
