package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Where back goes from the last activity of a task: to the app's start, so leaving a deep-linked screen does not
 * leave the app.
 */
public final class BackNavigation {
    private BackNavigation() {
    }

    public static void handleBack(Activity activity) {
        Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (home != null) {
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(home);
        }
    }
}
