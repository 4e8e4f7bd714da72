package base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.activity.MainActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the deep-link entry activity; it has no content view of its own. Like DeepLinkDispatch, it hands the link
 * in its intent data to the app's activity whose @DeepLink template matches it (else to the main screen, whose
 * @DeepLink has none), flagged as a deep link with the link's text.
 */
public abstract class BaseDeeplinkActivity extends BaseActivity {
    public void dispatchDeepLink() {
        Uri uri = getIntent().getData();
        Class<?> target = target(this, uri);
        startActivity(new Intent(this, target == null ? MainActivity.class : target)
                .setData(uri)
                .putExtra(DeepLink.IS_DEEP_LINK, true)
                .putExtra(DeepLink.URI, String.valueOf(uri)));
    }

    /**
     * The app's activity with a @DeepLink template that matches the link, or null: ${host} is any scheme and host,
     * {name} one path segment, and the link's query is not matched (?{query_params}: any query or none).
     */
    public static Class<?> target(Context context, Uri uri) {
        String link = uri == null ? "" : uri.buildUpon().clearQuery().build().toString();
        try {
            for (ActivityInfo activity : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                Class<?> type = Class.forName(activity.name);
                DeepLink deepLink = type.getAnnotation(DeepLink.class);
                for (String template : deepLink == null ? new String[0] : deepLink.value()) {
                    String regex = Pattern.quote(template.replace("?{query_params}", ""))
                            .replace("${host}", "\\E[^:/?#]+://[^/?#]+\\Q")
                            .replaceAll("\\{\\w+\\}", Matcher.quoteReplacement("\\E[^/?#]+\\Q"));
                    if (link.matches(regex)) return type;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException ignored) {
            // The package and its activities are the app's own.
        }
        return null;
    }
}
