/*
 * Hosts one SyreRenFragment built from the intent's type, title and ids extras. newIntent writes
 * those extras under the same constants the activity reads back, so both sides must keep using
 * them.
 */
package com.weldatra.advodroid.assistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.weldatra.advodroid.AppConstants.SearchSource
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject
import syreren.SyreRenFragment

/**
 * One assistant list (notifications, to-dos, polls, services, resources) full screen; without a loaded program there
 * is nothing to show and it closes.
 */
class AssistantContentActivity : BaseActivity() {
    @Inject
    lateinit var cacheManager: CacheManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContentView, so without a cached program the activity finishes without
        // inflating a layout.
        if (cacheManager.program == null) {
            finish()
            return
        }
        setContentView(R.layout.base_fragment_container)
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a first launch avoids a duplicate.
        if (savedInstanceState == null) {
            // A missing extra reaches the fragment as null.
            val fragment = SyreRenFragment.newInstance(
                intent.getSerializableExtra(EXTRA_TYPE) as SearchSource?,
                intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_IDS)
            )
            supportFragmentManager.beginTransaction().add(R.id.root_container, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_TITLE = "title"
        const val EXTRA_IDS = "ids"

        @JvmStatic
        fun newIntent(context: Context, type: SearchSource, title: String?, ids: String?): Intent =
            Intent(context, AssistantContentActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IDS, ids)
    }
}
