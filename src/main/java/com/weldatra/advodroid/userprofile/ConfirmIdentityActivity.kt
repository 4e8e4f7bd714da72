/*
 * Inflates R.layout.activity_confirm_identity as the screen's content, and onCreate does nothing
 * more, so what the screen shows comes from that layout. The four lateinit fields are filled by
 * injection, and each throws if it is read before that.
 */
package com.weldatra.advodroid.userprofile

import analytics.AnalyticsTracker
import android.os.Bundle
import api.ProfileService
import app.activity.BaseActivity
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject
import network.ServiceFactory

/** Asks the signed-in user to confirm who they are. */
class ConfirmIdentityActivity : BaseActivity() {
    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var serviceFactory: ServiceFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_identity)
    }
}
