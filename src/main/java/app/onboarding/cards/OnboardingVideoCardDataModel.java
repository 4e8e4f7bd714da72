/*
 * Feed card model for a welcome video; acknowledgeWelcomeVideo marks the membership's welcome
 * video as watched and sends a dismiss action for the card's feed. The constructor injects
 * apiJobManagerHandler through the application entry point, so the handler is set as soon as the
 * object exists. setFeed stores the feed in feed2, which getFeedId and getFeed read.
 */
package app.onboarding.cards;

import app.util.PermissionChecker;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.model.ProgramMembership;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.jobs.FeedCardActionJob;
import jobs.ApiJobManagerHandler;
import app.util.JsonUtils;
import app.di.AppSession;
import analytics.AnalyticsTracker;

public class OnboardingVideoCardDataModel extends FeedCardBase {

    @Inject
    public ApiJobManagerHandler apiJobManagerHandler;
    public String description2;
    public Feed feed2;

    public OnboardingVideoCardDataModel() {
        WeldaTraApplication.getEntryPoint().injectMembers(this);
    }

    @Override
    public String getCardType() {
        return null;
    }

    @Override
    public String getFeedId() {
        // Throws if setFeed has not been called yet, since feed2 starts null.
        return feed2.getId();
    }


    @Override
    public Feed getFeed() {
        return feed2;
    }

    public String getDescription2() {
        return description2;
    }

    @Override
    public void setDescription2(String description2) {
        this.description2 = description2;
        notifyPropertyChanged(49);
    }

    @Override
    public void setFeed(Feed feed) {
        feed2 = feed;
    }

    @Override
    public void setCardTitle2(String cardTitle2) {
        // Writes the inherited cardTitle field rather than a separate title.
        cardTitle = cardTitle2;
        notifyPropertyChanged(177);
    }

    public void acknowledgeWelcomeVideo(Context context) {
        // When offline, no job is queued; a NoNetworkEvent is posted on the default EventBus
        // instead.
        if (PermissionChecker.isNetworkAvailable(context, false, false)) {
            ProgramMembership programMembership = new ProgramMembership();
            programMembership.setWelcomeVideoWatched(true);
            ProgramMembershipRequestResponse requestResponse = new ProgramMembershipRequestResponse();
            requestResponse.getProgramMemberships().add(programMembership);
            AnalyticsTracker.trackEvent("ADV:WelcomeVideo:Acknowledge:tap");
            // The job carries the program id, this card's feed id, the action "dismiss", the
            // JSON-serialized membership request and the session token.
            apiJobManagerHandler.getJobManager().addJob(new FeedCardActionJob(AppSession.getProgramId(), getFeedId(), "dismiss", JsonUtils.toJson(requestResponse), AppSession.getSessionToken()));
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }
}
