/*
 * Hosts the main bottom-navigation screen. onCreate binds the layout, registers with EventBus and
 * observes the cached program LiveData; the first non-null program builds the
 * BottomNavigationManager, loads the background and routes to a tab. The tab comes from saved
 * state, then a deep-link extra, then a "selected_tab" extra, and onNewIntent routes again.
 * Backgrounds load on the io scheduler, are applied on the main thread and reload on
 * program-switch, program-data and asset events. onResume runs at most one pending cached action,
 * and Play Services checks depend on the AppSession "not now" flag.
 */
package com.weldatra.advodroid.activity

import analytics.EventTracker
import io.reactivex.Scheduler
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.airbnb.deeplinkdispatch.DeepLink
import com.weldatra.advodroid.bottomnav.BottomNavigationManager
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.events.AssetsUpdatedEvent
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.FeedFiltersSelectEvent
import com.weldatra.advodroid.events.FeedScrollEvent
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.util.text.KeyboardObserver
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R
import core.ActivityHooks
import app.di.AppSession
import core.WindowBackground
import dagger.hilt.android.AndroidEntryPoint
import bindings.ActivityMainBottomNavBinding
import drawable.DrawableFactory
import javax.inject.Inject
import main.BaseActivity
import main.MainActivityViewModel
import main.MainContent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.EventQueue
import prompts.FeatureFlags
import app.util.GuestStateView
import prompts.PlayServicesDialogs
import prompts.PlayServicesNotice
import restriction.RestrictionHandler
import routing.DeepLinkRoute
import routing.RouteParser
import session.SessionUtils
import settings.NotificationPreferences
import tracking.SessionTracker

@AndroidEntryPoint
@DeepLink
class MainActivity : BaseActivity() {
    /**
     * Both lateinit fields are assigned in onCreate, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MainActivityViewModel
    lateinit var mViewBinder: ActivityMainBottomNavBinding
    /**
     * Stays null until the first non-null program arrives, so every tab-related call made before
     * then is skipped through the safe calls.
     */
    private var bottomNavigationManager: BottomNavigationManager? = null
    /**
     * Holds the background-loading subscriptions until onDestroy disposes them, and RxJava
     * disposes anything added after that at once.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()
    private var keyboardObserver: KeyboardObserver? = null

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var eventQueue: EventQueue

    @Inject
    lateinit var drawableFactory: DrawableFactory

    @Inject
    lateinit var restrictionHandler: RestrictionHandler

    @Inject
    lateinit var scheduler: Scheduler

    /**
     * Passed to the prompt dialog as a plain function; when invoked it stamps the current time,
     * zeroes the reset count and writes the fixed settings version.
     */
    private object ResetSettingsAction : () -> Unit {
        override fun invoke() {
            resetAdvoSettings()
        }

        private fun resetAdvoSettings() = AppSession.apply {
            setLastResetTime(System.currentTimeMillis())
            setResetCount(0)
            setSettingsVersion(40803)
        }
    }

    /**
     * Read from AppSession on every call rather than being a fixed name.
     */
    override fun getAnalyticsScreenName() = AppSession.currentScreenName()

    companion object {
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task.
        fun createIntent(context: Context) = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        fun createIntentWithFlags(context: Context, flags: Int) =
            Intent(context, MainActivity::class.java).apply {
                addFlags(flags)
            }

        // routeToTab reads this extra only when there is no saved state and no deep-link flag.
        fun createIntentForTab(context: Context, tag: String) = createIntent(context).apply {
            putExtra("selected_tab", tag)
        }


        // Result 1 tracks the not-now event and sets the AppSession flag, 2 tracks the install
        // event and clears it, and 3 only tracks; null or any other value does nothing.
        private fun handleGooglePlayServicesNotification(result: Int?) {
            when (result) {
                1 ->
                    EventTracker.track("ADV:GooglePlayServNotif:notnow").also {
                        AppSession.setPlayServicesNotNow(true)
                    }

                2 ->
                    EventTracker.track("ADV:GooglePlayServNotif:install").also {
                        AppSession.setPlayServicesNotNow(false)
                    }

                3 ->
                    EventTracker.track("ADV:GooglePlayServNotif:load")
            }
        }

        // A null program is ignored. The first non-null one removes this activity's observers so
        // the tab manager is built once per instance, and later program changes reach the event
        // subscribers below.
        private fun onProgramLoaded(activity: MainActivity, savedInstanceState: Bundle?, program: Program?) =
            program?.let {
                activity.cacheManager.programs().programLiveData().removeObservers(activity)
                activity.bottomNavigationManager = BottomNavigationManager(
                    activity, activity.supportFragmentManager,
                    activity.mViewBinder.viewPager,
                    activity.mViewBinder.bottomNavigation
                )
                timber.log.Timber.d("Setting program background")
                activity.loadProgramBackground()
                activity.routeToTab(savedInstanceState, activity.intent)
            }

        // Only an explicit true grant runs the Play Services check; a denial or a null result
        // returns Unit.
        private fun onNotificationPermissionResult(activity: MainActivity, granted: Boolean?) =
            if (granted == true)
                activity.checkPlayServicesUpdate() else Unit

        // Sets the drawable on both the window and the body view, and the callback forwards to the
        // view model whether the body ended up with a background.
        private fun applyBackground(activity: MainActivity, drawable: Drawable?) {
            WindowBackground.update(activity, drawable)
            UIUtil.setBackgroundDrawable(
                activity.mViewBinder.body,
                drawable,
                null
            ) { hasBackground ->
                activity.mViewModel.updateBackgroundState(hasBackground)
            }
        }

        private fun logError(e: Throwable) = timber.log.Timber.e(e)
    }

    /**
     * Returns an empty string until the tab manager exists.
     */
    val selectedTabName: String get() = bottomNavigationManager?.currentTabName() ?: ""

    /**
     * Saved state wins even when it holds no tab; in that case the result is null and nothing is
     * selected.
     */
    fun routeToTab(savedInstanceState: Bundle?, mainActivityIntent: Intent) {
        val toTabName = when {
            savedInstanceState != null -> savedInstanceState.getString("selected_tab")
            // Parses the "deep_link_uri" extra only when the deep-link flag is set.
            mainActivityIntent.getBooleanExtra("is_deep_link_flag", false) -> {
                val deepLinkData = RouteParser
                    .parse(mainActivityIntent.getStringExtra("deep_link_uri"))
                val deepLinkTab = when (deepLinkData.type) {
                    DeepLinkRoute.Type.POST -> "feed"
                    DeepLinkRoute.Type.SUBMIT -> "create_article"
                    // The event is posted as sticky so the feed still receives the filter id even
                    // if it subscribes after this point.
                    DeepLinkRoute.Type.FEEDFILTER -> {
                        EventBus.getDefault().postSticky(
                            FeedFiltersSelectEvent(deepLinkData.id)
                        )
                        "feed"
                    }
                    // An empty path skips the navigation event, but the route's own tab is still
                    // selected.
                    DeepLinkRoute.Type.ASSISTANT -> {
                        if (org.apache.commons.lang3.StringUtils.isNotEmpty(deepLinkData.path)) {
                            EventBus.getDefault().postSticky(
                                AssistantEvent(
                                    AssistantEvent.Action.NAVIGATION,
                                    deepLinkData.path
                                )
                            )
                        }
                        deepLinkData.tabName
                    }
                    // Always opens the assistant tab with the fixed "1" path, whatever the route
                    // carries.
                    DeepLinkRoute.Type.SERVICES -> {
                        EventBus.getDefault().postSticky(
                            AssistantEvent(
                                AssistantEvent.Action.NAVIGATION,
                                "1"
                            )
                        )
                        "assistant"
                    }
                    else -> deepLinkData.tabName
                }
                // Puts the bottom bar back at its laid-out position before the tab changes.
                mViewBinder.bottomNavigation.translationY = 0f
                deepLinkTab
            }
            else -> mainActivityIntent.getStringExtra("selected_tab").apply {
                mainActivityIntent.removeExtra("selected_tab")
            }
        }
        // A null tab keeps the current selection, and a null manager (no program yet) ignores the
        // call.
        toTabName?.let { tab ->
            bottomNavigationManager?.selectTab(tab)
        }
    }

    /**
     * Watches the view pager's view tree and is started as soon as it is created.
     */
    fun setupKeyboardObserver() {
        keyboardObserver =
            KeyboardObserver(
                mViewBinder.viewPager,
                mViewBinder.viewPager.getViewTreeObserver(), this
            ).also { it.start() }
    }

    /**
     * Applies only to logged-in users. Update needed and not deferred shows the install dialog; up
     * to date while still deferred shows the notice. Needed-and-deferred or
     * current-and-not-deferred shows nothing.
     */
    fun checkPlayServicesUpdate() {
        if (SessionUtils.isLoggedIn(this)) {
            val isGooglePlayServicesNeedUpdate = com.google.android.gms.common.GooglePlayServicesAvailability.get(applicationContext).isUpdateRequired()
            val isGooglePlayServicesNotNow = AppSession.isPlayServicesNotNow()
            if (isGooglePlayServicesNeedUpdate && !isGooglePlayServicesNotNow) {
                PlayServicesDialogs.showInstallDialog(
                    this, createPlayServicesCallback(), getString(R.string.install),
                    getString(R.string.not_now)
                )
            } else if (!isGooglePlayServicesNeedUpdate && isGooglePlayServicesNotNow) {
                PlayServicesNotice(this, "").show()
            }
        }
    }

    /**
     * Runs only on Android 13+, and only when the preference allows a request and the permission
     * is missing. The flag is cleared before launching, so the user is asked once until something
     * sets it again.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationPreferences.shouldRequestPermission()) return
            // Nothing to request when the permission is already granted
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            )
                return
            val activity = this
            // An activity-result launcher must be registered before the activity is started, which
            // holds because onCreate calls this method.
            val launcher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { onNotificationPermissionResult(activity, it) }
            NotificationPreferences.setShouldRequestPermission(false)
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun adjustContentLayout() {
        UIUtil.applyInsets(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
            false, true
        )
    }

    /**
     * Errors are only logged, so a failed load leaves the current background in place.
     */
    fun loadProgramBackground() {
        val activity = this
        disposables.add(
            drawableFactory.loadBackground(activity)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    { applyBackground(activity, it) },
                    ::logError
                )
        )
    }

    /**
     * With the flag off, the prompt needs both the cached setting and the guest state, and it
     * receives ResetSettingsAction. With the flag on, the status dialog needs a logged-in user, a
     * required update and a prior "not now".
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIUtil.setSystemBarColor(window, 0)
        if (!FeatureFlags.isPlayServicesCheckEnabled()) {
            if (cacheManager.settings().isPromptEnabled()) {
                if (GuestStateView.shouldShowPrompt()) {
                    PlayServicesDialogs.showPromptDialog(this, ResetSettingsAction)
                }
            }
        } else {
            if (SessionUtils.isLoggedIn(this)) {
                if (com.google.android.gms.common.GooglePlayServicesAvailability.get(this).isUpdateRequired()) {
                    if (AppSession.isPlayServicesNotNow()) {
                        PlayServicesDialogs.showStatusDialog(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_main_bottom_nav)
        mViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        // Pairs with the unregister in onDestroy, so subscribers receive events only while the
        // activity is alive.
        EventBus.getDefault().register(this)
        // Initialize MainContent composable with viewModel
        mViewBinder.composeView.setContent {
            MainContent(mViewModel)
        }
        // These handlers take the body view, so they must come after the binding is set.
        SnackBarEventsHandler(this, mViewBinder.body)
        ProfileEventsHandler(this, mViewBinder.body)
        SwitchProgramEventHandler(this)

        // Start a session
        SessionTracker.getInstance()?.start()

        val activity = this
        // LiveData delivers an already-loaded program once the activity starts, and capturing
        // savedInstanceState lets that first load restore the saved tab.
        cacheManager
            .programs()
            .programLiveData()
            .observe(this) { onProgramLoaded(activity, savedInstanceState, it) }
        setupKeyboardObserver()
        // Clears any pending notification action each time the activity is created.
        NotificationPreferences.setPendingAction("")
        adjustContentLayout()
        requestNotificationPermission()
        ActivityHooks.onCreated(activity)
    }

    override fun getRequestCode() = 1100

    override fun isBottomNavEnabled() = false

    override fun onDestroy() {
        // Disposing first stops background callbacks from reaching views after destruction. An
        // IllegalArgumentException from the tracker or the flush is swallowed, so the cache clear
        // and unregister still run.
        disposables.dispose()
        try {
            SessionTracker.getInstance()?.stop()
            com.segment.analytics.Analytics.with(this).flush()
        } catch (e: IllegalArgumentException) {
        }
        cacheManager.sessionCache().clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent) {
        mViewModel.updateBackgroundState(true)
        bottomNavigationManager?.apply {
            clearTabs()
            refresh()
            selectTab("feed")
        }
        if (event.showConfirmation()) {
            cacheManager.setPendingTabSwitch(true)
        }
        loadProgramBackground()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passing null for the saved state makes the new intent's extras decide the tab.
        routeToTab(null, intent)
    }


    override fun onResume() {
        super.onResume()
        checkPlayServicesUpdate()
        // Only the first matching branch runs on each resume, and any other pending item waits for
        // a later resume.
        when {
            org.apache.commons.lang3.StringUtils.isNotEmpty(cacheManager.pendingDeepLink()) -> {
                val launchPendingDeepLink = DeeplinkHandler.createDoNotTrackIntent(this).apply {
                    data = Uri.parse(cacheManager.pendingDeepLink())
                }
                // The deep link is cleared before it starts, so the next resume does not launch it
                // again.
                cacheManager.setPendingDeepLink(null)
                startActivity(launchPendingDeepLink)
            }

            cacheManager.pendingSubmitBundle() != null -> {
                val pendingSubmitBundle = cacheManager.pendingSubmitBundle()
                pendingSubmitBundle?.let {

                    // The intent type is taken from the bundle's "intent_type" entry, and the
                    // bundle is cleared only after the activity starts.
                    val pendingSubmitIntent = Intent(this, SubmitContentActivity::class.java).putExtras(
                        pendingSubmitBundle
                    ).setType(
                        pendingSubmitBundle.getString("intent_type")
                    )
                    startActivity(pendingSubmitIntent)
                    cacheManager.clearPendingSubmitBundle()
                }
            }

            cacheManager.hasPendingTabSwitch() -> {
                // The flag is reset first, so the message appears once; for example, switching
                // program with confirmation shows it on the next resume only.
                cacheManager.setPendingTabSwitch(false)
                getString(
                    R.string.swtiched_community_to,
                    cacheManager.programs().programName()
                ).let { UiUtils.showMessage(this, it, false) }
            }
        }
        restrictionHandler.onActivityResumed(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Tab state is written before super is called. An IllegalStateException from super is
        // printed and not rethrown.
        bottomNavigationManager?.saveState(outState)
        try {
            super.onSaveInstanceState(outState)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        restrictionHandler.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        restrictionHandler.onActivityStopped(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramDataUpdatedEvent) {
        loadProgramBackground()
    }

    /**
     * Update from EventBus
     */
    @Subscribe
    fun onEvent(event: AssetsUpdatedEvent?) {
        loadProgramBackground()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(feedScrollEvent: FeedScrollEvent) {
        // Forwards the scroll state so the tab manager can react; it is ignored before the manager
        // exists.
        bottomNavigationManager?.onFeedScroll(feedScrollEvent.scrollState())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramMembershipDataChanged) {
        // Only an actual membership change triggers the Play Services check again.
        if (event.hasChanged()) {
            checkPlayServicesUpdate()
        }
    }

    /**
     * The parameter is declared Int? so a null result reaches the handler's no-op branch.
     */
    fun createPlayServicesCallback(): androidx.core.util.Consumer<Int> =
        androidx.core.util.Consumer { result: Int? -> handleGooglePlayServicesNotification(result) }
}
