/*
 * Hosts a UserProfileFragment that fills the window content, built from the intent's user id and
 * deep-link flag. profileIntent builds the intent that other screens start it with.
 */
package com.weldatra.advodroid.userprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import app.ui.action.UserProfileFragment
import io.reactivex.Scheduler
import javax.inject.Inject

/** Hosts the profile of the user named by the "user_id" extra. */
open class UserProfileActivity : BaseActivity() {
    @Inject
    lateinit var scheduler: Scheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    UserProfileFragment.newInstanceWithDeepLink(
                        intent.getStringExtra("user_id"),
                        intent.getBooleanExtra("is_deep_link_flag", false)
                    )
                )
                .commit()
        }
    }

    /**
     * profileIntent sets only user_id, so the fragment gets a deep-link flag of false, and a null
     * userId reaches the fragment as null.
     */
    companion object {
        @JvmStatic
        fun profileIntent(context: Context, userId: String?): Intent =
            Intent(context, UserProfileActivity::class.java).putExtra("user_id", userId)
    }
}
