package syreren;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.util.EventQueue;
import assistant.GraphInjection;
import links.UrlUtils;

/**
 * Runs the action of an assistant item the user tapped: repeated taps are dropped, the tap is tracked, and a
 * navigation opens its url, inside the app when a deep link takes it ("internal"), otherwise in the browser.
 */
public class AssistantActionHandler {
    @Inject
    public EventQueue eventQueue;
    @Inject
    public AnalyticsTracker analyticsTracker;
    @Inject
    public CacheManager cacheManager;

    public AssistantActionHandler() {
        GraphInjection.injectFromApplication(this);
    }

    public boolean handle(Activity activity, Action action) {
        if (action == null || cacheManager.getProgram() == null || !eventQueue.isAllowed(EventQueue.DEFAULT)) return false;
        analyticsTracker.track("ADV:Assistant:" + action.getType() + ":tap");
        Navigation navigation = action.getNavigation();
        if (navigation == null || navigation.getUrl() == null) return false;
        if ("internal".equals(navigation.getType()) && UrlUtils.tryOpenDeepLink(activity, navigation.getUrl())) return true;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(navigation.getUrl())));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
