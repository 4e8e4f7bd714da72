/*
 * Opens the org chart screen for one user from a profile, passing the user id as the user_id
 * extra.
 */
package app.handler;

import android.app.Activity;
import android.content.Intent;

import app.tracking.TrackingContext;

import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;

import io.reactivex.disposables.CompositeDisposable;

/** Actions offered on a user's profile in a program. */
public class ProfileActionHandler {
    private final Activity activity;
    private final String userId;

    public ProfileActionHandler(Activity activity, String programId, TrackingContext trackingContext, String userId,
                                CompositeDisposable disposables) {
        this.activity = activity;
        this.userId = userId;
    }

    public void openOrgChart() {
        // With a null activity the call does nothing instead of failing.
        if (activity != null) {
            activity.startActivity(new Intent(activity, OrgChartActivity.class).putExtra("user_id", userId));
        }
    }
}
