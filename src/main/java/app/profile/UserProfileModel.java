/*
 * Observable profile state for data binding. Each setter calls notifyChange, which refreshes every
 * bound property, not just the one that changed. The profile id and activity items are read from
 * the current Advocate, and both are null until setAdvocate has been given one.
 */
package app.profile;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

import profile.Advocate;

/** The profile shown on the profile screen: the user, whether it is the viewer's own, and its recent activity. */
public class UserProfileModel extends BaseObservable {
    /**
     * Fixed at construction, so it has no setter and never triggers a change notification.
     */
    private final AppConstants.ContentListType contentListType;
    private Advocate advocate;
    private boolean currentUser;
    private boolean stopLoadingAnimation;

    public UserProfileModel(AppConstants.ContentListType contentListType) {
        this.contentListType = contentListType;
    }

    public AppConstants.ContentListType getContentListType() {
        return contentListType;
    }

    public void setAdvocate(Advocate advocate) {
        this.advocate = advocate;
        notifyChange();
    }

    public Advocate getAdvocate() {
        return advocate;
    }

    public String getProfileId() {
        return advocate != null ? advocate.getId() : null;
    }

    public void setIsCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
        notifyChange();
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public List<Feed> getActivityItems() {
        return advocate != null ? advocate.getRecentActivity() : null;
    }

    public boolean getStopLoadingAnimation() {
        return stopLoadingAnimation;
    }

    /**
     * Starts false. Views bound to it are only refreshed by the notifyChange here, so a field
     * write that skips this setter would not update them.
     */
    public void setStopLoadingAnimation(boolean stopLoadingAnimation) {
        this.stopLoadingAnimation = stopLoadingAnimation;
        notifyChange();
    }
}
