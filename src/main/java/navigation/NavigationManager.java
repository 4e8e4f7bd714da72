package navigation;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.activity.MainActivity;

/** Opens a tab of the main screen, bringing the main screen to the front. */
public class NavigationManager {
    private final Context context;

    private NavigationManager(Context context) {
        this.context = context;
    }

    public static NavigationManager getInstance(Context context) {
        return new NavigationManager(context);
    }

    public void navigateToTab(String tab) {
        context.startActivity(MainActivity.Companion.createIntentForTab(context, tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
