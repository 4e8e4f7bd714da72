package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.events.NoNetworkEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import app.di.AppSession;
import preferences.AppPreferences;

public final class PermissionChecker {
    private static final int NOTIFICATION_PERMISSION_REQUEST = 1982;

    /** The activities created and not yet destroyed: the app's stack. */
    private static int activityCount;
    private static boolean following;

    private PermissionChecker() {
    }

    /** Whether this install has been brought up to this version (its start-up upgrade has run once). */
    public static boolean isUpgraded() {
        return AppPreferences.getLastVersion() >= versionCode(AppSession.getAppContext());
    }

    /** Called at start-up: from then on the activities the app opens are counted. */
    public static void refresh() {
        if (following) {
            return;
        }
        following = true;
        ((Application) AppSession.getAppContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityCount++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** How many of the app's activities are open. */
    public static int getActivityCount() {
        return activityCount;
    }

    public static int getCount() {
        return activityCount;
    }

    public static int getStackSize() {
        return activityCount;
    }

    /** How many programs are stored on the device. */
    public static int getProgramCount() {
        return AppSession.getProgramCount();
    }

    public static boolean isSsoLogin() {
        return "sso".equals(AppSession.loginType());
    }

    /** The app's version name, for the settings screen. */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Asks for the runtime permissions the app needs that are not granted yet (notifications). */
    public static void checkPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST);
        }
    }

    private static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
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
