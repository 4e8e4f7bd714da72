/*
 * Routes an incoming link or assistant widget tap to the right screen and then finishes. Entry
 * runs through startDeeplinkFlow. It routes at once when other activities are stacked; otherwise
 * it shows a progress dialog, may load program data, and waits for the session state LiveData to
 * report ready. routeDeeplink checks, in order: widget taps, repeats within 500 ms, a missing
 * pending redirect, bypassed web links, and non-program links without an auth token. It then fills
 * in missing program query parameters. Program links go to authorization or asset loading; other
 * links are resolved to a route and either dispatched, diverted to the main screen, or stored as
 * pending while the launcher opens.
 */
package com.weldatra.advodroid.deeplinking;

import session.SessionUtils;

import actions.ActionHandler;

import analytics.AnalyticsTracker;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import base.AccessPolicy;
import base.BaseDeeplinkActivity;
import base.NavigationChecker;
import base.RoutePolicy;

import io.reactivex.disposables.CompositeDisposable;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.igec.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import deeplink.DeepLinkModel;
import deeplink.DeepLinkParser;

import guard.BackHandlerHost;
import guard.SessionGuard;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import jobs.ApiJobManagerHandler;

import app.util.JsonUtils;

import links.UriExtractor;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;

import redirect.RedirectStore;

import assistant.AssistantRepository;

import requests.OpenRequestEvent;

import restriction.RestrictionHandler;

import session.AppDataCleaner;
import app.di.AppSession;

import toast.Toaster;

import tracking.DeepLinkTracker;

import app.util.ConnectionUtils;
import app.util.EventQueue;
import app.util.PermissionChecker;

import org.apache.commons.lang3.StringUtils;

/**
 * Entry for all the deeplinks bound to this activity. Starts the matching activity using the correct parameters.
 */
@AndroidEntryPoint
public class DeeplinkHandler extends BaseDeeplinkActivity implements BackHandlerHost,  DefaultLifecycleObserver {

    /**
     * Created in startDeeplinkFlow when routing must wait for data. A showing dialog is dismissed
     * there before a new one replaces it, and again in onDestroy.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the program data load subscription, so onDestroy can dispose it if the activity closes
     * before the load ends.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * trackDeeplink skips links opened through this intent, or through createDeeplinkIntent, which
     * builds on it.
     */
    public static Intent createDoNotTrackIntent(Context context) {
        final Intent intent = new Intent(context, DeeplinkHandler.class);
        intent.putExtra("do_not_track_deeplink", true);
        return intent;
    }

    public static Intent createDeeplinkIntent(Context context, Uri uri) {
        final Intent intent = createDoNotTrackIntent(context);
        intent.setData(uri);
        return intent;
    }

    @Inject public CacheManager cacheManager;
    @Inject public AssistantRepository assistantRepository;
    @Inject public ApiJobManagerHandler actionDispatcher;

    private void onLoadError(Throwable e) {
        // If data load fails, still wait for the session state before routing
        observeSession();
    }

    private void onSessionReady(Boolean done) {
        // Once session cache is ready, handle routing
        if (done) {
            // Observers are removed before routing, so a later emission of the session state
            // cannot route the same intent a second time. A false value leaves the observer
            // waiting.
            cacheManager.getSessionManager().getSessionState().removeObservers(this);
            routeDeeplink();
        }
    }

    /**
     * Only LOGIN links with a non-blank program can return true. The key is program and route
     * joined, e.g. program p1 and route /feed give p1/feed, and the result is whether the session
     * manager reports that key as cached.
     */
    public final boolean isLoginRequired(DeepLinkModel model){
        if (model != null && model.getType() == DeepLinkModel.DeepLinkType.LOGIN) {
            final String program = model.getProgram();
            if (!StringUtils.isBlank(program)) {
                final String routeIdentifier = program + model.getRoute();
                return cacheManager.getSessionManager().isCached(routeIdentifier);
            }
        }
        return false;
    }

    public final void cancelNotification() {
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            // Cancels only when exactly one notification is active and its id equals 1984; with
            // several active notifications, none is cancelled.
            if (activeNotifications != null && activeNotifications.length == 1) {
                int notificationId = activeNotifications[0].getId();
                if (notificationId == 1984) {
                    manager.cancel(notificationId);
                }
            }
        }
    }

    public final void routeDeeplink() {

        // Widget taps are checked first because they carry their item in extras rather than as a
        // link URI. A handled tap finishes here.
        if(handleAssistantWidgetClick(getIntent())) {
            finish();
            return;
        }

        RestrictionHandler.Companion.enforce(this);

        Uri uri = null;
        Intent intent = getIntent();

        if (intent != null) {
            uri = intent.getData();
        }
        // isRecentDuplicate runs before the record call further down, so the link is compared with
        // the previous time it got that far.
        if (uri == null || isRecentDuplicate(uri.toString())) {
            finish();
            return;
        }

        // With no pending redirect stored, any link reaching this point goes to the login
        // bootstrap screen with its full URI.
        if (StringUtils.isEmpty(RedirectStore.getPending())) {
            openLoginBootstrap(uri);
            finish();
            return;
        }

        if (StringUtils.equals(uri.getQueryParameter("bypass_deeplink"), "true")
                && StringUtils.equalsAnyIgnoreCase(uri.getScheme(), "https", "http")) {
            // In this case we bypass the deeplink parse, routing and analytics. Only web links (the schemes of the
            // app's link filter, on any program's host) open in the web view; others are routed as usual.
            startActivity(WebViewActivity.newIntentWithUrl(this, "", "", uri.toString(), false));
            finish();
            return;
        }

        // Without an auth token, store non-program links and load the assets first
        if (!DeepLinkParser.isProgramLink(uri.toString()) && StringUtils.isEmpty(AppSession.getAuthToken())) {
            cacheManager.storePendingDeepLink(uri.toString());
            // guardLaunched is reset, so shouldSkipDeeplink returns false until it is set again.
            WeldaTraApplication.getInstance().guardLaunched = false;
            openAssetsLoading(uri, true);
            // No finish() call here because openAssetsLoading finishes the activity itself.
            return;
        }

        // Record the deeplink and clear the notification
        cacheManager.getDeepLinkCache().record(uri.toString());
        cancelNotification();

        // Append program and org params if they are missing
        Program currentProgram = cacheManager.findProgram(uri);
        // Each parameter is appended only when absent, so values already in the link are kept. For
        // example, a link carrying program=p2 keeps p2, while program_slug and org_slug still come
        // from the matched program.
        if (StringUtils.isEmpty(uri.getQueryParameter("program")) && currentProgram != null) {
            uri = uri.buildUpon().appendQueryParameter("program", currentProgram.getId()).build();
        }
        if (StringUtils.isEmpty(uri.getQueryParameter("program_slug")) && currentProgram != null) {
            uri = uri.buildUpon().appendQueryParameter("program_slug", currentProgram.getSlug()).build();
        }
        if (StringUtils.isEmpty(uri.getQueryParameter("org_slug")) && currentProgram != null) {
            uri = uri.buildUpon().appendQueryParameter("org_slug", currentProgram.getBrandName()).build();
        }
        if (DeepLinkParser.isProgramLink(uri.toString())) {
            // Invite links go to authorization whether or not the program's assets are present.
            if (uri.toString().contains("invites")) {
                openAuthorization(uri);
            } else {
                // If this program is already available use it, otherwise load its assets
                if (currentProgram != null && AppDataCleaner.getProgramDir(this, currentProgram.getIdentifier()).exists()) {
                    // The current program and its theme colours are set before authorization is
                    // started.
                    ConnectionUtils.setCurrentProgram(currentProgram);
                    if (currentProgram.getTheme() != null) {
                        cacheManager.getSessionManager().setPrimaryColor(currentProgram.getTheme().getPrimaryColor());
                        cacheManager.getSessionManager().setSecondaryColor(currentProgram.getTheme().getSecondaryColor());
                    }
                    openAuthorization(uri);
                } else {
                    openAssetsLoadingForUri(uri);
                }
            }
        } else {
            // For other links, correct their format and parse
            String clientDeepLink = resolveDeeplinkRoute(uri);
            // clientDeepLink is an empty string when route resolution fails, and the model parsed
            // from it is still used and tracked below.
            DeepLinkModel deepLinkModel = DeepLinkParser.parse(clientDeepLink);
            // Any one of these lets the link be handled now: an auth token in registered mode, a
            // model whose source is login, registering mode, or guest mode. Otherwise the link is
            // deferred to the launcher.
            if(requiresAuthRedirect(uri) || isLoginDeeplink(deepLinkModel) || SessionUtils.isRegisteringMode(getApplication()) || SessionUtils.isGuestMode(getApplication())){
                try {
                    // Make sure to navigate to the program that this link originates from.
                    if (StringUtils.isNotBlank(deepLinkModel.getTarget())) {
                        cacheManager.getProgramSettings().selectProgram(deepLinkModel.getTarget());
                    }

                    // If logged in and the app is already launched, store the link and finish
                    if (shouldSkipDeeplink()) {
                        // The original URI, not the resolved route, is stored, and this path
                        // returns before tracking.
                        cacheManager.storePendingDeepLink(uri.toString());
                        finish();
                        return;
                    }

                    // A LOGIN link with a cached program+route key opens that program. Otherwise
                    // the conditions are tried in turn: a program switch, a mode toast, then a
                    // navigation check that rejects the route. The first one that applies opens
                    // the main screen instead of dispatching the link.
                    if (isLoginRequired(deepLinkModel)) {
                        openProgram(deepLinkModel.getProgram(), deepLinkModel.getRoute(), clientDeepLink);
                    } else if (handleSwitchProgram(deepLinkModel, clientDeepLink, uri)
                            || showModeToast(deepLinkModel)
                            || !new NavigationChecker(new AccessPolicy(), new RoutePolicy()).withContext(this).isAllowed()) {
                        openMainScreen();
                    } else {
                        dispatchDeepLink();
                    }
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            } else {
                // Store the link as pending and open the launcher
                cacheManager.storePendingDeepLink(clientDeepLink);
                // Unlike the shouldSkipDeeplink path, the resolved route is stored here rather
                // than the original URI.
                openLauncher();
            }

            // Runs for both branches above, after the link has been handled or stored.
            trackDeeplink(deepLinkModel);
        }

        finish();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        startDeeplinkFlow();
    }

    /**
     * Picks the loading intent by what the link carries: a legacy URL together with a slug first,
     * then a program query parameter, and otherwise just the host.
     */
    public final void openAssetsLoading(Uri uri, boolean clearStack) {
        final String programVariable = uri.getQueryParameter("program");
        final String legacyUrl = UriExtractor.extractUrl(uri);
        final String slug = UriExtractor.extractSlug(uri);
        if (StringUtils.isNotEmpty(legacyUrl) && StringUtils.isNotEmpty(slug)) {
            startActivity(AssetsLoadingActivity.createSwitchLinkIntent(this, uri, clearStack, true));
        } else if (StringUtils.isNotEmpty(programVariable)) {
            startActivity(AssetsLoadingActivity.createProgramIdSwitchIntent(this, clearStack, programVariable, true));
        } else {
            startActivity(AssetsLoadingActivity.createDomainIntent(this, uri.getHost(), clearStack, true));
        }
        finish();
    }

    /**
     * True only when logged in and guardLaunched is set; routeDeeplink then stores the link
     * instead of routing it.
     */
    public final boolean shouldSkipDeeplink(){
        return AppSession.isLoggedIn() && WeldaTraApplication.getInstance().guardLaunched;
    }

    /**
     * Returns true when a toast was shown, which makes routeDeeplink open the main screen instead
     * of the link. In registered mode, only SUBMIT links reach the switch.
     */
    public final boolean showModeToast(DeepLinkModel model) {

        // In registered mode only SUBMIT links may need a toast
        if (SessionUtils.isRegisteredMode(this) && model.getType() != DeepLinkModel.DeepLinkType.SUBMIT) {
            return false;
        }

        // Any mode other than guest falls back to the registering_mode strings.
        boolean isUnregistered = SessionUtils.isGuestMode(this);

        switch (model.getType()) {
            case ACTIVITIES:
                Toaster.showToast(getApplication(), isUnregistered ? R.string.guest_mode_recent_activity : R.string.registering_mode_recent_activity, Toast.LENGTH_LONG);
                return true;
            case PROFILE:
                // A profile link with no section is not blocked and ends at the final return
                // false.
                if(StringUtils.isNotEmpty(model.getSection())) {
                    Toaster.showToast(getApplication(), isUnregistered ? R.string.guest_mode_profile : R.string.registering_mode_profile, Toast.LENGTH_LONG);
                    return true;
                }
                break;
            case SUBMIT:
                // Unavailable submit takes priority over the mode message, and for a registered
                // user it is the only case that shows a toast.
                if (!cacheManager.getSessionManager().isSubmitAllowed()) {
                    Toaster.showToast(getApplication(), R.string.feature_unavailable, Toast.LENGTH_LONG);
                } else if (isUnregistered || SessionUtils.isRegisteringMode(getApplication())) {
                    Toaster.showToast(getApplication(), isUnregistered ? R.string.guest_mode_submit_tab : R.string.registering_mode_submit_tab , Toast.LENGTH_LONG);
                } else {
                    return false;
                }
                return true;
            case EXPLORE:
                int stringID;
                // With a section, the link targets one topic or channel; the topics feature flag
                // chooses between topic and channel wording.
                if(StringUtils.isNotEmpty(model.getSection())) {
                    // Topic or channel browse link
                    if (cacheManager.getFeatureFlags().isTopicsEnabled()) {
                        stringID = isUnregistered ? R.string.guest_mode_topics : R.string.registering_mode_topics;
                    } else {
                        stringID = isUnregistered ? R.string.guest_mode_channels : R.string.registering_mode_channels;
                    }
                } else {
                    // Main explore screen
                    if (cacheManager.getFeatureFlags().isTopicsEnabled()) {
                        stringID = isUnregistered ? R.string.guest_mode_exlpore_tab_topics : R.string.registering_mode_exlpore_tab_topic;
                    } else {
                        stringID = isUnregistered ? R.string.guest_mode_exlpore_tab : R.string.registering_mode_exlpore_tab;
                    }
                }
                Toaster.showToast(getApplication(), stringID, Toast.LENGTH_LONG);
                return true;
            case COMMENTS:
                Toaster.showToast(getApplication(), isUnregistered ? R.string.guest_mode_comments : R.string.registering_mode_comments, Toast.LENGTH_LONG);
                return true;
            // ASSISTANT, NOTIFICATIONS and SEARCH share the assistant tab message.
            case ASSISTANT:
            case NOTIFICATIONS: // fall through
            case SEARCH:
                Toaster.showToast(getApplication(), isUnregistered ? R.string.guest_mode_assistant_tab : R.string.registering_mode_assistant_tab, Toast.LENGTH_LONG);
                return true;
        }

        // Types not listed, and PROFILE without a section, are let through.
        return false;
    }

    public final boolean requiresAuthRedirect(Uri uri) {
        return AppSession.getAuthToken() != null && SessionUtils.isRegisteredMode(getApplication()) && uri != null;
    }

    public final boolean isLoginDeeplink(DeepLinkModel model) {
        return model != null && StringUtils.equals(model.getSource(), "login");
    }

    /**
     * Returns true when a program switch has been started or requested, which makes routeDeeplink
     * open the main screen. LOGIN links return false at once.
     */
    public final boolean handleSwitchProgram(DeepLinkModel model, String clientDeeplink, Uri uri) {
        if (model.getType() == DeepLinkModel.DeepLinkType.LOGIN) {
            return false;
        } else if (StringUtils.isEmpty(model.getProgram())) {
            if (!cacheManager.isCurrentProgram(uri)) {
                // Posted sticky, so EventBus keeps the event and delivers it to subscribers that
                // register later.
                EventBus.getDefault().postSticky(new SwitchProgramEvent(model.getProgram(), clientDeeplink, model.getRoute(), model.getProgramUrl(), uri.getHost()));
                return true;
            }
        } else if (!StringUtils.equals(AppSession.getProgramId(), model.getProgram())) {
            final String routeIdentifier = model.getProgram() + model.getRoute();
            // A cached program+route key lets the switch start directly. Otherwise the event
            // carries a program URL, falling back to the one extracted from the URI when the model
            // has none.
            final boolean isLoginSuccess = cacheManager.getSessionManager().isCached(routeIdentifier);
            if (isLoginSuccess) {
                ConnectionUtils.switchProgram(this, model.getProgram(), false, clientDeeplink, model.getRoute(), cacheManager, null);
            } else {
                String programUrl = model.getProgramUrl();
                if (StringUtils.isEmpty(programUrl)) {
                    programUrl = UriExtractor.extractUrl(uri);
                }
                EventBus.getDefault().postSticky(new SwitchProgramEvent(model.getProgram(), clientDeeplink, model.getRoute(), programUrl, uri.getHost()));
            }
            return true;
        }
        // Reached for a link without a program whose URI matches the current program, or for a
        // program id equal to AppSession.getProgramId().
        return false;
    }

    public final void openAssetsLoadingForUri(Uri uri) {
        startActivity(AssetsLoadingActivity.createLinkIntent(getApplication(), uri));
    }

    public final void openLoginBootstrap(Uri uri) {
        startActivity(LoginBootStrapActivity.createIntent(getApplication(), uri.toString()));
    }

    public final void openMainScreen() {
        startActivity(MainActivity.Companion.createIntent(getApplication()));
    }

    public final void openProgram(String program, String route, String clientDeeplink) {
        // The session key is compared with program and route joined, the same format
        // isLoginRequired uses. A match starts MainActivity; anything else switches program.
        final String currentProgram = AppSession.getProgramKey();

        if (StringUtils.equals(program + route, currentProgram)) {
            startActivity(MainActivity.Companion.createIntent(this));
        } else {
            ConnectionUtils.switchProgram(this, program, false, clientDeeplink, route, cacheManager, null);
        }
    }

    public final void openLauncher() {
        startActivity(LauncherActivity.createIntent(getApplication()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_Launcher);

        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        startDeeplinkFlow();
    }

    public final void openAuthorization(Uri data) {
        final Intent intent = AuthorizationActivity.createDeepLinkIntent(this, true, data.toString());
        // NEW_TASK together with CLEAR_TASK clears the existing task, so authorization starts on
        // an empty back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void observeSession() {
        // Bound to this activity's lifecycle, so LiveData stops delivering once the activity is
        // destroyed. onSessionReady also removes the observer after routing.
        cacheManager.getSessionManager().getSessionState().observe(this, this::onSessionReady);
    }

    // Convert the incoming deep link to its route and put that route into the intent data.
    public final String resolveDeeplinkRoute(Uri uri) {
        // Returns an empty string when the intent or URI is null, when the parser throws a
        // NullPointerException, or when no route is found; in those cases the intent data is left
        // as it was.
        String clientDeeplink = "";
        Intent intent = getIntent();
        if (intent != null && uri != null) {
            try {
                clientDeeplink = DeepLinkParser.resolveRoute(uri.toString());

                if (StringUtils.isNotEmpty(clientDeeplink)) {
                    // Replacing the intent data makes later reads of getIntent().getData() return
                    // the route instead of the original link.
                    intent.setData(Uri.parse(clientDeeplink));
                    setIntent(intent);
                }
            } catch (NullPointerException e) {
                Logger.logError("Error when trying to convert deeplink to route");
            }
        }

        return clientDeeplink;
    }

    public final void trackDeeplink(DeepLinkModel model) {
        // Skipped for the do-not-track extra, for ERROR models and for models without an origin.
        // Origins other than email_deeplink and push_deeplink are not tracked either.
        if (getIntent().getBooleanExtra("do_not_track_deeplink", false) ||
                model.getType() == DeepLinkModel.DeepLinkType.ERROR ||
                !StringUtils.isNotEmpty(model.getOrigin())) {

            return;
        }

        if (StringUtils.equals(model.getOrigin(), "email_deeplink")) {
            DeepLinkTracker.track(model, DeepLinkTracker.Source.EMAIL);
        } else if (StringUtils.equals(model.getOrigin(), "push_deeplink")) {
            DeepLinkTracker.track(model, DeepLinkTracker.Source.PUSH_NOTIFICATION);
        }
    }

    public final boolean isRecentDuplicate(String original) {
        // Compares against the last time this exact string was recorded. A link recorded at 1000
        // ms and seen again at 1400 ms differs by 400, which is under 500, so it counts as a
        // duplicate and is dropped.
        long last = cacheManager.getDeepLinkCache().getTimestamp(original);
        long current = System.currentTimeMillis();
        return current - last < 500;
    }

    /**
     * Returns false only for intents that are not widget item clicks. For a click, it builds
     * analytics params, runs the item's action, queues its open request, and returns true whenever
     * item JSON was present, so routeDeeplink finishes without treating the tap as a link.
     */
    public final boolean handleAssistantWidgetClick(Intent intent) {
        if(intent == null || !"com.weldatra.igec.android.googleplay.AssistantInboxWidget.action.list.item.click".equals(intent.getAction())) {
            return false;
        }

        final int position = intent.getIntExtra("com.weldatra.igec.android.googleplay.AssistantInboxWidget.list.item.position.extra", -1);
        final String size = intent.getStringExtra("com.weldatra.igec.android.googleplay.AssistantInboxWidget.list.item.size.extra");
        final String itemJson = intent.getStringExtra("com.weldatra.igec.android.googleplay.AssistantInboxWidget.list.item.extra");

        Map<String, Object> params = new HashMap<>();
        // A missing position extra defaults to -1 and is left out; widget_size is always added,
        // even when null.
        if(position >= 0) {
            params.put("position", position);
        }
        params.put("widget_size", size);

        if(StringUtils.isNotEmpty(itemJson)) {
            final AssistantInboxItem inboxItem = JsonUtils.fromJson(itemJson, AssistantInboxItem.class);

            if (inboxItem != null && inboxItem.action != null) {
                // When the event queue refuses, the tap ends here and no widget tap is tracked.
                if (!EventQueue.getInstance().isAllowed(EventQueue.DEFAULT)) {
                    finish();
                    return true;
                }

                ActionHandler.handle(this, inboxItem.action, "");

                if (inboxItem.openRequest != null) {
                    actionDispatcher.getJobManager().addJobInBackground(new OpenRequestEvent(inboxItem.openRequest, AssistantEvent.Source.INBOX_NOTIFICATION));
                }

                Map<String, String> trackingContext = inboxItem.trackingContext;
                if (trackingContext != null) {
                    // The item's tracking context is merged last, so its keys replace position or
                    // widget_size when they share a name.
                    params.putAll(trackingContext);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

        // Also tracked when the item JSON was missing or gave no action, after finish() has
        // already been called.
        AnalyticsTracker.getInstance().withParams(params).track("ADV:Widget:tap");

        // Also true when the JSON was present but did not yield an item with an action.
        return StringUtils.isNotEmpty(itemJson);
    }

    public void startDeeplinkFlow() {
        // Nothing happens here when SessionGuard is not ready.
        if(SessionGuard.isReady(this)) {
            // Route at once when other activities are already on the stack
            if (PermissionChecker.getStackSize() > 1) {
                routeDeeplink();
            } else {

                // onNewIntent can start this flow again, so a dialog that is still showing is
                // dismissed before a new one replaces it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
                progressDialog.show();
                // With a program key, consolidated program data is loaded on the io scheduler
                // first. Success and failure both end in observeSession, so routing on this path
                // always waits for the session state.
                if (StringUtils.isNotEmpty(AppSession.getProgramKey())) {
                    disposables.add(WeldaTraApplication.getInstance().getProgramDataHelper().consolidatedDataAction(null)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::observeSession,
                                    this::onLoadError
                            ));
                } else {
                    observeSession();
                }
            }
        }
    }
}
