/*
 * Startup gate that runs before any sign-in screen. onCreate shows the bootstrap layout and calls
 * fetchBootStrap, and onBootStrap handles the answer on the main thread. onBootStrap writes the
 * response to AppSession as JSON, together with the multitenant flag. It then starts exactly one
 * next screen and finishes, so this activity does not stay on the back stack. The link string
 * comes in through the second createIntent overload and is read back only in onBootStrap.
 */
package com.weldatra.advodroid.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import api.AdminService
import app.di.AppSession
import app.login.LoginOrigin
import com.google.gson.Gson
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.api.model.BootStrapResponse
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity
import com.weldatra.advodroid.login.programlist.ProgramListActivity
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Fetches the app's start-up configuration before sign-in and stores it, then goes on: to the link's
 * program when opened by a link, back to the launcher with a session, else to the tenant sign-in
 * (multitenant apps) or the program list.
 */
@AndroidEntryPoint
class LoginBootStrapActivity : base.BaseActivity() {
    @Inject
    lateinit var adminService: AdminService

    /**
     * Holds the bootstrap request so onDestroy can dispose it; a response that arrives after that
     * does not reach onBootStrap.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_bootstrap)
        fetchBootStrap()
    }

    private fun fetchBootStrap() {
        disposables.add(
            adminService.bootstrap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onBootStrap) { UiUtils.showRetryDialog(this) { fetchBootStrap() } }
        )
    }

    private fun onBootStrap(response: BootStrapResponse) {
        AppSession.setBootStrapJson(Gson().toJson(response))
        // A missing mobileApp or a null flag counts as not multitenant, because only an explicit
        // true passes the comparison.
        val multitenant = response.mobileApp?.getIsMultitenant() == true
        AppSession.setMultitenant(multitenant)
        val link = intent.getStringExtra(EXTRA_DEEP_LINK)
        startActivity(
            when {
                // A link is checked first, so it wins even when a session exists. A null or blank
                // extra falls through to the session check.
                !link.isNullOrBlank() -> AssetsLoadingActivity.createLinkIntent(this, Uri.parse(link))
                AppSession.isLoggedIn() -> LauncherActivity.createIntent(this)
                // The empty email leaves the tenant sign-in's email field blank.
                multitenant -> MultiTenantLoginActivity.createIntent(this, LoginOrigin.LAUNCHER, "")
                else -> Intent(this, ProgramListActivity::class.java)
            }
        )
        finish()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_DEEP_LINK = "deep_link_uri"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LoginBootStrapActivity::class.java)

        /**
         * A null deepLinkUri still adds the extra with a null value, which onBootStrap treats the
         * same as no link.
         */
        @JvmStatic
        fun createIntent(context: Context, deepLinkUri: String?): Intent =
            createIntent(context).putExtra(EXTRA_DEEP_LINK, deepLinkUri)
    }
}
