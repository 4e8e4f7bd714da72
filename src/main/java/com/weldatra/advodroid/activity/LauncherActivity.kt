/*
 * Routes the user from the launcher to the next screen when it resumes with an active session. The
 * choice rests on the cached bootstrap JSON, the stored session id and whether the current
 * program's script and style files exist on disk. If asset files are missing, the asset-loading
 * screen opens. An asset-updated event on the bus saves the assets and then refreshes the
 * consolidated program data. After that refresh the session guard screen or the main screen opens.
 * Refreshes run on the IO scheduler and report back on the main thread, and both the subscriptions
 * and the bus registration end in onDestroy.
 */
package com.weldatra.advodroid.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.BootStrapResponse
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity
import com.weldatra.advodroid.events.AssetsUpdatedEvent
import com.weldatra.advodroid.login.LoginBootStrapActivity
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity
import com.weldatra.advodroid.login.programlist.ProgramListActivity
import com.weldatra.igec.android.googleplay.R
import app.activity.BaseActivity
import caching.ProgramDataCacheManager
import bindings.LoadingFeedsComposeBinding
import app.di.AppFiles
import app.di.AppSession
import app.di.UserPreferences
import app.features.AppFeatures
import app.login.LoginOrigin
import app.util.ActivityCallbacks
import app.util.PermissionChecker
import app.util.JsonUtils
import text.StringUtils
import app.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class LauncherActivity : BaseActivity(), ActivityCallbacks {

    /**
     * Holds each fetch subscription so that onDestroy can cancel any fetch still pending.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var mProgramDataCacheManager: ProgramDataCacheManager

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LauncherActivity::class.java)
        }

        private fun openNextScreen(activity: LauncherActivity) {
            // The guard screen opens only when the feature flag and the stored guard preference
            // are both set, and the launcher finishes in either branch.
            if (AppFeatures.guardEnable && UserPreferences.isSessionGuardActive()) {
                val intent = Intent(activity, DeviceSessionGuardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            } else {
                activity.startActivity(MainActivity.createIntent(activity))
            }
            activity.finish()
        }

        /**
         * A failed fetch still opens the main screen, without the guard check.
         */
        private fun openMainOnError(activity: LauncherActivity, error: Throwable) {
            activity.startActivity(MainActivity.createIntent(activity))
            activity.finish()
        }
    }

    /**
     * Runs on a background thread, so the assets are saved off the main thread, and the fetch is
     * posted to the main looper before it subscribes and navigates.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: AssetsUpdatedEvent) {
        AppFiles.saveAssets(this, event.programKey)
        Handler(Looper.getMainLooper()).post { fetchBootStrap() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.loading_feeds_compose)


        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }


    public override fun onDestroy() {
        // Disposing first stops a pending fetch from starting a screen after the activity is
        // destroyed.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val isActiveSession =
            ActivityUtils.isSessionActive(this)
        // Without an active session nothing is routed, and the loading layout stays on screen.
        if (isActiveSession) {
            routeNextScreen()
        }
    }

    fun fetchBootStrap() {
        disposables.add(
            WeldaTraApplication.getInstance().programDataHelper.consolidatedDataAction(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { openNextScreen(this) },
                    { error -> openMainOnError(this, error) })
        )
    }

    fun routeNextScreen() {
        // Missing or empty JSON gives a null cached response, which later leads to the bootstrap
        // login screen.
        val bootstrapJson = AppSession.getBootStrapJson()
        val bootStrapCachedResponse =
            if (StringUtils.isNotEmpty(bootstrapJson)) JsonUtils.fromJson(
                bootstrapJson,
                BootStrapResponse::class.java
            ) else null
        if (StringUtils.areEqual(
                "com.example.tenanta.android.googleplay",
                "com.example.tenantb.android.googleplay"
            ) && bootStrapCachedResponse != null && bootStrapCachedResponse.mobileApp != null && bootStrapCachedResponse.mobileApp.getIsMultitenant()
        ) {
            AppSession.setCurrentProgram(null)
            this.startActivity(LoginBootStrapActivity.createIntent(this))
            this.finish()
            return
        }

        val sessionId = UserPreferences.getSessionId()
        // Launch data is cleared on every route, before the session branch.
        AppSession.setLaunchData(null)
        if (StringUtils.isNotEmpty(sessionId)) {
            if (bootStrapCachedResponse == null) {
                this.startActivity(LoginBootStrapActivity.createIntent(this))
                this.finish()
                return
            }
            // A count above one, such as 2, sets the application-wide skipGuardCheck flag.
            if (PermissionChecker.getCount() > 1) {
                WeldaTraApplication.getInstance().skipGuardCheck = true
            }
            // Missing assets are loaded first, otherwise the data is refreshed, and either way
            // this path returns without finishing here.
            return if (this.hasMissingAssets()) {
                openAssetsLoading()
            } else {
                fetchBootStrap()
            }
        }
        // With no session, a cached bootstrap picks a program list or the multitenant login, while
        // no cache picks the bootstrap login.
        if (bootStrapCachedResponse != null) {
            if (AppSession.isMultitenant()) {
                if (AppSession.hasMultitenantSession()) {
                    this.startActivity(MultitenantProgamListActivity.createIntent(this, true))
                } else {
                    this.startActivity(MultiTenantLoginActivity.createIntent(this, LoginOrigin.LAUNCHER, ""))
                }
            } else {
                this.startActivity(
                    Intent(
                        this,
                        ProgramListActivity::class.java
                    )
                )
            }
        } else {
            this.startActivity(LoginBootStrapActivity.createIntent(this))
        }
        // Reached on every path with no session, so the launcher finishes after starting whichever
        // screen was chosen.
        this.finish()
    }

    /**
     * A cached program object is preferred, an id-only intent is used when the id is non-blank,
     * and with neither the data is fetched directly.
     */
    fun openAssetsLoading() {
        val programId = UserPreferences.getProgramId()
        val program = mProgramDataCacheManager.getProgram(UserPreferences.getProgramKey())
        if (program == null && StringUtils.isNotBlank(programId)) {
            startActivity(AssetsLoadingActivity.createProgramIdIntent(this, programId))
        } else if (program != null) {
            startActivity(AssetsLoadingActivity.createProgramIntent(this, program))
        } else {
            fetchBootStrap()
        }
    }

    /**
     * Returns true if either file is absent from the program's asset directory, so a present JS
     * file but a missing CSS file still counts as missing.
     */
    fun hasMissingAssets(): Boolean {
        val path: File =
            AppFiles.getAssetsDirectory(this, UserPreferences.getProgramKey())
        val advocacyJs = File(path, AppFiles.getJsFileName()).exists()
        val advocacyCss = File(path, AppFiles.getCssFileName()).exists()
        return !advocacyJs || !advocacyCss
    }

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingFeedsComposeBinding
}
