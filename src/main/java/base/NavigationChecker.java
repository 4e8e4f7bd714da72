package base;

import android.app.Activity;

/** Whether the link an activity was opened with may lead straight to its screen: both policies must allow it. */
public class NavigationChecker {
    private final AccessPolicy accessPolicy;
    private final RoutePolicy routePolicy;
    private Activity activity;

    public NavigationChecker(AccessPolicy accessPolicy, RoutePolicy routePolicy) {
        this.accessPolicy = accessPolicy;
        this.routePolicy = routePolicy;
    }

    public NavigationChecker withContext(Activity activity) {
        this.activity = activity;
        return this;
    }

    public boolean isAllowed() {
        return activity != null && accessPolicy.allows() && routePolicy.allows(activity, activity.getIntent().getData());
    }
}
