package flow;

import androidx.fragment.app.Fragment;

import com.weldatra.igec.android.googleplay.R;

import java.util.HashMap;
import java.util.Map;

/** Builds the fragment that shows a sign-in step, by the step's stage; null for a stage the app cannot show. */
public class FlowFragmentFactory {
    static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("input_collector", R.layout.login_input_collector_fragment);
        LAYOUTS.put("sso", R.layout.login_sso_fragment);
        LAYOUTS.put("pill_selector", R.layout.login_pill_layout);
        LAYOUTS.put("notification", R.layout.login_notification_fragment);
    }

    public Fragment createFragment(String fragmentKey) {
        return fragmentKey != null && LAYOUTS.containsKey(fragmentKey) ? new FlowStepFragment() : null;
    }
}
