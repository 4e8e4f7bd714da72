/*
 * Pairs a fixed list config and feed, set once in the constructor, with four mutable strings
 * describing where the list is shown and for whom.
 */
package tlc;

import com.weldatra.advodroid.api.model.feed.Feed;

/** A feed's links (its buttons) shown as a list, with where the list appears. */
public class TlcListItem {
    public final TlcListConfig config;
    public final Feed feed;
    /**
     * These four start null and stay null until their setters run; nothing here checks them or
     * ties them to the feed.
     */
    private String position;
    private String location;
    private String profileId;
    private String contentGuid;

    public TlcListItem(TlcListConfig config, Feed feed) {
        this.config = config;
        this.feed = feed;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getContentGuid() {
        return contentGuid;
    }

    public void setContentGuid(String contentGuid) {
        this.contentGuid = contentGuid;
    }
}
