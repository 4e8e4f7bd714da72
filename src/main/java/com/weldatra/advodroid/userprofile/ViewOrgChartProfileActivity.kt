package com.weldatra.advodroid.userprofile

import android.content.Context
import android.content.Intent

/** The profile of a person picked in the org chart. */
class ViewOrgChartProfileActivity : UserProfileActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, userId: String?): Intent =
            Intent(context, ViewOrgChartProfileActivity::class.java).putExtra("user_id", userId)
    }
}
