package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.weldatra.advodroid.events.NoNetworkEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static Activity getActivity(View view) {
        return getActivity(view.getContext());
    }

    /** The activity the context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether the device is set to mainland China, where the policy texts are shown plain. */
    public static boolean isChinaRegion() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    /** Shows the text with its link spans clickable. */
    public static void setFormattedText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean isUsableUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * Whether a network with internet access is up; requireValidated also asks that the system has checked it
     * reaches the internet. When offline and postEvent is set, posts a NoNetworkEvent.
     */
    public static boolean isNetworkAvailable(Context context, boolean postEvent, boolean requireValidated) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        boolean available = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && (!requireValidated || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        if (!available && postEvent) {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
        return available;
    }
}
