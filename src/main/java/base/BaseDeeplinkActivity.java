package base;

import android.content.Intent;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.activity.MainActivity;

/**
 * Base of the deep-link entry activity; it has no content view of its own. Like DeepLinkDispatch, it hands the link
 * in its intent data to the @DeepLink main screen, flagged as a deep link with the link's text.
 */
public abstract class BaseDeeplinkActivity extends BaseActivity {
    public void dispatchDeepLink() {
        Uri uri = getIntent().getData();
        startActivity(new Intent(this, MainActivity.class)
                .setData(uri)
                .putExtra(DeepLink.IS_DEEP_LINK, true)
                .putExtra(DeepLink.URI, String.valueOf(uri)));
    }
}
