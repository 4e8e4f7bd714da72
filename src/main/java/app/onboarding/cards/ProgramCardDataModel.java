/*
 * Feed card model that adds a link URL; card type and feed id come from the inherited feed, which
 * must be set before either getter is called.
 */
package app.onboarding.cards;

public class ProgramCardDataModel extends FeedCardBase{

    public String linkUrl;

    public ProgramCardDataModel() {
    }

    @Override
    public String getCardType() {
        return feed.getType();
    }

    @Override
    public String getFeedId() {
        return feed.getId();
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        notifyPropertyChanged(187);
    }
}
