/*
 * Sets up the whole process at launch and reacts to the app entering and leaving the foreground.
 * onCreate runs a fixed sequence: legacy startup when not upgraded, link and file helpers, upgrade
 * handling, analytics, install or update tracking, lifecycle registration, Datadog, the
 * notification channel and crash logging, ending with the cache warm-up. After initLifecycle
 * registers it with the process lifecycle, onStart may open the session guard screen and refresh
 * program data, while onStop and onDestroy reset visibility and guard state. A static instance set
 * in the constructor gives other code access to the injected services and the Hilt entry point.
 */
package com.weldatra.advodroid;

import analytics.AnalyticsManager;
import analytics.AnalyticsPlugin;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.exoplayer2.util.Util;
import com.segment.analytics.Analytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.upgrade.UpgradeHandler;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.igec.android.googleplay.R;

import app.program.data.ContentRepository;

import browser.BrowserLauncher;

import caching.ProfileCache;

import core.ActivityCallbacks;
import app.di.AppSession;
import core.BaseApplication;

import app.diagnostics.FileLogTree;
import app.diagnostics.LoggingExceptionHandler;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import com.datadog.android.Datadog;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;

import entrypoint.AppEntryPoint;

import guard.SessionGuard;

import install.InstallTracker;

import javax.inject.Inject;

import logging.Logger;

import network.ConnectivityReceiver;
import network.ServiceFactory;

import preferences.AppPreferences;

import profile.Advocate;

import repository.Repository;

import com.datadog.android.rum.GlobalRum;
import com.datadog.android.rum.RumMonitor;

import session.SessionHandler;

import app.util.FileUtils;
import startup.LegacyStartup;
import app.util.LinkResolver;
import startup.LogPaths;
import app.util.PermissionChecker;

import text.TextHelper;

import tracking.AnalyticsProvider;

@HiltAndroidApp
public class WeldaTraApplication extends BaseApplication implements DefaultLifecycleObserver {

    /**
     * Assigned in the constructor, so it is set before onCreate runs.
     */
    public static WeldaTraApplication instance;
    /**
     * Created lazily by getProgramDataHelper and then shared through this static field.
     */
    public static ProgramDataHelper programDataHelper;

    /**
     * Null until initProcessName copies it from preferences during onCreate.
     */
    public static String processName;

    /**
     * Hilt fills these fields during super.onCreate(), so they are null before that call.
     */
    @Inject
    public CacheManager cacheManager;

    @Inject
    public ApplicationDataBase dataBase;

    @Inject
    public SessionHandler sessionHandler;

    @Inject
    public AnalyticsProvider analyticsProvider;

    @Inject
    public Repository repository;

    @Inject
    public ContentRepository settings;

    @Inject
    public BrowserLauncher browserLauncher;

    @Inject
    public ServiceFactory serviceFactory;

    @Inject
    public ProfileCache profileCache;

    public WeldaTraApplication() {
        instance = this;
    }

    public static WeldaTraApplication getInstance() {
        return instance;
    }

    /**
     * Throws NullPointerException if called before the application object has been constructed.
     */
    public static AppEntryPoint getEntryPoint() {
        return getInstance().obtainEntryPoint();
    }

    // Marks the app visible and shows the session guard when the session requires it
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        isActivityVisible = true;
        if (SessionGuard.isEnabled()) {
            if (AppSession.isSessionLocked()) {
                // skipGuardCheck lets exactly one foreground pass skip the guard. It is reset here
                // and in onDestroy, so it never covers two passes. Only the locked branch sets
                // guardLaunched.
                if (!skipGuardCheck) {
                    guardLaunched = true;
                    startActivity(DeviceSessionGuardActivity.createIntent(this, false));
                } else {
                    skipGuardCheck = false;
                }
            } else if (AppSession.isPinRequired()) {
                if (!skipGuardCheck) {
                    // Opens the same guard activity as the locked branch, but with the flag set to
                    // true instead of false.
                    startActivity(DeviceSessionGuardActivity.createIntent(this, true));
                } else {
                    skipGuardCheck = false;
                }
            }
        }
        // Program data is refreshed on every foreground start that has a non-blank token, whether
        // or not a guard screen was opened above.
        if (TextHelper.isNotBlank(AppSession.getAuthToken())) {
            getProgramDataHelper().getConsolidatedProgramData(null, false);
        }
    }

    /**
     * True between the process lifecycle's onStart and onStop; false until the first onStart.
     */
    public boolean isActivityVisible;

    // Marks the app as no longer visible
    @Override
    public void onStop(LifecycleOwner owner) {
        isActivityVisible = false;
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Set to true only when the locked-session guard is launched; nothing in this class sets it
     * back to false.
     */
    public boolean guardLaunched = false;


    /**
     * This class only ever clears it; while it is true, the next onStart skips one guard launch
     * and then clears it.
     */
    public boolean skipGuardCheck = false;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Drops any pending skip and clears the session handler when the process lifecycle reports
        // destroy.
        skipGuardCheck = false;
        sessionHandler.clear();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public void onEvent(Advocate advocate) {
    }

    public void clearLocalData() {
        dataBase.clearAllDataInBackground();
    }

    public void clearUserData(String userId) {
        dataBase.clearUserDataInBackground(userId);
    }

    public final void createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.app_name);
            String channelId = "1982";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Creating a channel that already exists with the same values does nothing, so running
            // this on every onCreate adds no duplicates.
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * An IllegalArgumentException is logged rather than rethrown, so onTerminate still reaches
     * super.onTerminate.
     */
    public void flushAnalytics() {
        try {
            Analytics.with(this).flush();
        } catch (IllegalArgumentException e) {
            Logger.error("Analytics flush error: " + e.getMessage());
        }
    }

    public final void initAnalytics() {
        // The plugin and the builder read the same write key string.
        AnalyticsPlugin mAnalyticsPlugin = new AnalyticsPlugin(getString(R.string.sega_write_key), analyticsProvider);
        // If building or installing the singleton throws IllegalArgumentException, it is logged
        // and onCreate carries on without it.
        try {
            com.segment.analytics.Analytics.setSingletonInstance(new com.segment.analytics.Analytics.Builder(this, getString(R.string.sega_write_key))
                    .trackApplicationLifecycleEvents()
                    .collectDeviceId(false)
                    .use(mAnalyticsPlugin)
                    .logLevel(Analytics.LogLevel.DEBUG)
                    .build());
        } catch (IllegalArgumentException e) {
            Logger.error("Analytics init error: " + e.getMessage());
        }
    }

    public final void initDatadog() {
        String clientToken = getString(R.string.datadog_key);
        String applicationId = getString(R.string.datadog_app_id);
        String environmentName = getString(R.string.datadog_env);

        final Configuration configuration = new Configuration.Builder(
                true,
                true,
                true,
                true
        ).build();

        Credentials credentials = new Credentials(clientToken, environmentName, "flavor_sample-app", applicationId, null);

        Datadog.setVerbosity(Log.ERROR);

        // The consent level comes from stored preferences, converted through
        // PermissionState.fromString.
        Datadog.initialize(
                this,
                credentials,
                configuration,
                PermissionState.Companion.fromString(AppPreferences.getTrackingConsent())
        );

        // registerIfAbsent keeps any monitor that is already registered.
        GlobalRum.registerIfAbsent(new RumMonitor.Builder().build());

        com.datadog.android.log.Logger customLogger = new com.datadog.android.log.Logger.Builder()
                .setNetworkInfo(true)
                .setBundleWithRum(true)
                .setBundleWithTraces(true)
                .build();
        customLogger.addTag("build_type", "release");
        customLogger.addAttribute("version_code", 40803);
    }


    @Override
    public void onCreate() {
        // This call comes first because Hilt fills the injected fields here, and cacheManager is
        // used at the end of this method.
        super.onCreate();

        // Allows vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        if (!PermissionChecker.isUpgraded()) {
            LegacyStartup.INSTANCE.start(getApplicationContext());
        }

        Util.getUserAgent(this, "ExoPlayer");

        LinkResolver.init(this);
        FileUtils.initialize();
        initProcessName();

        UpgradeHandler.upgrade(this);

        // initAnalytics runs before trackInstallOrUpdate, which records its events through the
        // analytics tracker.
        initAnalytics();
        trackInstallOrUpdate();
        initStartupTasks();
        // The process observer is registered only here, so onStart is never dispatched before the
        // setup steps above it.
        initLifecycle();
        // Checked again after UpgradeHandler.upgrade has run, so the result may differ from the
        // check at the top.
        if (!PermissionChecker.isUpgraded()) {
            initLegacySupport();
        }
        initDatadog();
        createNotificationChannel();
        PermissionChecker.refresh();
        initCrashLogging();
        cacheManager.warmUp();
    }

    @Override
    public void onTerminate() {
        // Flushes queued analytics events before the base class tears down.
        flushAnalytics();
        super.onTerminate();
    }

    public void initProcessName() {
        processName = AppPreferences.getProcessName();
    }

    public final void initLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        // Registers this object so onStart, onStop and onDestroy are called for the whole
        // process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerConnectivityReceiver(this);
    }

    public final void initCrashLogging() {
        if (AppSession.isFeatureEnabled("log_recording_enabled")) {
            // Replaces any default handler set earlier; both the handler and the file log tree are
            // added only when the log_recording_enabled feature is on.
            Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler());
            Logger.addTree(new FileLogTree(LogPaths.logFile(this)));
        }
    }

    public ProgramDataHelper getProgramDataHelper() {
        if (programDataHelper == null) {
            // The first call builds the helper tied to the process lifecycle; later calls return
            // the same instance.
            programDataHelper = new ProgramDataHelper(this, ProcessLifecycleOwner.get());
        }
        return programDataHelper;
    }

    public AppEntryPoint obtainEntryPoint() {
        // EntryPoints.get uses the Hilt component generated for this application.
        return EntryPoints.get(this, AppEntryPoint.class);
    }

    /**
     * Register for connectivity receiver.
     *
     * @param context the application context
     */
    public final void registerConnectivityReceiver(Context context) {
        // Only senders that hold "permission.ALLOW_BROADCAST" can deliver to this receiver, and
        // the null handler makes onReceive run on the main thread.
        context.registerReceiver(new ConnectivityReceiver(context),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                "permission.ALLOW_BROADCAST",
                null);
    }

    public final void initLegacySupport() {
    }


    /**
     * On first install it sends the install event, stores 40803 and runs the install tracker. On a
     * later launch with a lower stored version, e.g. 40700, it sends the update event and stores
     * 40803. A stored version of 40803 or higher sends nothing.
     */
    public final void trackInstallOrUpdate() {
        // 40803 is the current version code
        if (AppPreferences.isFirstInstall()) {
            AnalyticsManager.getInstance().getTracker().track("ADV:Install:InitialOpen");
            AppPreferences.setFirstInstall(false);
            AppPreferences.setLastVersion(40803);
            new InstallTracker(this, cacheManager).track();

        } else if (40803 > AppPreferences.getLastVersion()) {
            AnalyticsManager.getInstance().getTracker().track("ADV:Update:InitialOpen");
            AppPreferences.setLastVersion(40803);
        }
    }

    public final void initStartupTasks() {
    }

}
