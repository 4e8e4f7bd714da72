/*
 * Sends one analytics event named ADV:Install on every call to track(). The event is built from
 * build constants, the installed package's version name and the program id in the cached config.
 */
package install;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.weldatra.advodroid.cache.CacheManager;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.Analytics;

/** Reports a first install: the device, its system, the app's version and the program it opened in. */
public class InstallTracker {
    private final Context context;
    private final CacheManager cacheManager;

    public InstallTracker(Context context, CacheManager cacheManager) {
        this.context = context;
        this.cacheManager = cacheManager;
    }

    public void track() {
        // LinkedHashMap keeps the properties in the order they are put.
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        properties.put("os_version", Build.VERSION.RELEASE);
        properties.put("app_version", appVersion());
        properties.put("program_id", cacheManager.getConfig().getProgramId());
        Analytics.track("ADV:Install", properties);
    }

    /**
     * Reads the version name from the package manager. When the package lookup fails this returns
     * null, and that null is sent as app_version.
     */
    private String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
