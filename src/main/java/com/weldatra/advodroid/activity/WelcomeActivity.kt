/*
 * Web page activity whose intent carries a Program serialized as JSON. When the toolbar's close
 * action is used, that program is saved through ContentRepository before the activity finishes.
 * Hilt injects the fields.
 */
package com.weldatra.advodroid.activity

import android.content.Context
import android.content.Intent
import api.AdminService
import app.program.data.ContentRepository
import app.util.JsonUtils
import com.weldatra.advodroid.model.Program
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.Logger

/**
 * The program's welcome page, opened during sign-in. Closing it keeps the program as the stored,
 * current one and returns to the screen beneath.
 */
@AndroidEntryPoint
class WelcomeActivity : WebViewActivity() {
    @Inject
    lateinit var adminService: AdminService

    @Inject
    lateinit var programsRepository: ContentRepository

    override fun onCloseClicked() {
        // If fromJson gives null the save is skipped. Otherwise the save runs on the IO scheduler,
        // and its errors are only logged.
        JsonUtils.fromJson(intent.getStringExtra(EXTRA_PROGRAM), Program::class.java)?.let { program ->
            programsRepository.saveProgram(program).subscribeOn(Schedulers.io()).subscribe({}, Logger::e)
        }
        // The activity finishes as soon as the save has started, without waiting for it to
        // complete.
        super.onCloseClicked()
    }

    companion object {
        private const val EXTRA_PROGRAM = "program"

        /**
         * Reuses the base intent with auth on, so the session cookie is sent. The program's name
         * becomes the title and no inline HTML is passed, and the intent is then pointed at this
         * class.
         */
        @JvmStatic
        fun newIntent(context: Context, url: String?, program: Program?): Intent =
            WebViewActivity.newIntentWithUrl(context, program?.name, null, url, true)
                .setClass(context, WelcomeActivity::class.java)
                .putExtra(EXTRA_PROGRAM, JsonUtils.toJson(program))
    }
}
