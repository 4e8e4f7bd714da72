/*
 * Sets the article editor's analyticsTracker field directly to the given tracker, with no checks.
 */
package submit;

import analytics.AnalyticsTracker;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;

public final class ActivityEditArticle_MembersInjector {
    public static void injectAnalyticsTracker(ActivityEditArticle instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
