/*
 * Shows NewEditUserProfileFragment as the whole window content.
 */
package com.weldatra.advodroid.userprofile

import android.os.Bundle
import app.activity.BaseActivity
import app.ui.action.NewEditUserProfileFragment

/** Hosts the editor of the signed-in user's own profile. */
class UserProfileEditActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the fragment manager has already restored the editor
        // fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NewEditUserProfileFragment())
                .commit()
        }
    }
}
