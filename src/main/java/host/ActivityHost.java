package host;

import android.app.Activity;

/** An activity that hosts a sign-in flow; its managers reach it through this. */
public interface ActivityHost {
    default Activity getActivity() {
        return (Activity) this;
    }
}
