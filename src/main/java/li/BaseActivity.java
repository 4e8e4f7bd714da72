/*
 * An abstract activity that adds nothing to TransitionActivity.
 */
package li;

import com.weldatra.advodroid.activity.TransitionActivity;

public abstract class BaseActivity extends TransitionActivity {
}
