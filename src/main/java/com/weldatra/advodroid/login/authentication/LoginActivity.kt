/*
 * Pass-through screen with no layout. onCreate reads the program JSON from its extra, makes it
 * current in CacheManager, saves it through ContentRepository on an io thread, then starts
 * AuthorizationActivity and finishes. Nothing waits for the save before the next screen opens.
 * loginIntent adds no extras, so the let block runs only if fromJson still yields a program;
 * otherwise the flow opens for whatever program is already current.
 */
package com.weldatra.advodroid.login.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.AuthService
import app.program.data.ContentRepository
import app.util.JsonUtils
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.login.authorization.AuthorizationActivity
import com.weldatra.advodroid.model.Program
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sign-in to one program: the program becomes the current one (stored and made current in the
 * session), then the sign-in flow opens. Started from a link, the flow opens in a fresh task.
 */
@AndroidEntryPoint
class LoginActivity : base.BaseActivity() {
    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var programsRepository: ContentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JsonUtils.fromJson(intent.getStringExtra(EXTRA_PROGRAM), Program::class.java)?.let { program ->
            cacheManager.setCurrentProgram(program)
            // The subscription is not kept, and this activity finishes right away. Its empty
            // success callback and Logger::e mean a failed save does not change navigation.
            programsRepository.saveProgram(program).subscribeOn(Schedulers.io()).subscribe({}, Logger::e)
        }
        val flow = AuthorizationActivity.createIntent(this)
        if (intent.getBooleanExtra(EXTRA_DEEP_LINK, false)) {
            // From a link, CLEAR_TASK removes the activities already in the task, so Back from the
            // sign-in flow does not return to them. CLEAR_TASK takes effect only together with
            // NEW_TASK.
            flow.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(flow)
        finish()
    }

    companion object {
        private const val EXTRA_PROGRAM = "program"
        private const val EXTRA_DEEP_LINK = "is_deep_link_flag"

        @JvmStatic
        fun createIntent(context: Context, program: Program?, deepLinkFlag: Boolean): Intent =
            Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_PROGRAM, JsonUtils.toJson(program))
                .putExtra(EXTRA_DEEP_LINK, deepLinkFlag)

        /** Sign-in to the current program. */
        @JvmStatic
        fun loginIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
