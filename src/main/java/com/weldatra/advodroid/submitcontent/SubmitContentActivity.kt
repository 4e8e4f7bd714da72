/*
 * Finishes at once when no program is cached, before any layout is inflated. Otherwise it shows
 * the bound layout and adds the submit fragment into its root, passing the launching intent's
 * extras as the fragment's arguments. The fragment is added only on a fresh start, so recreation
 * does not stack a second copy.
 */
package com.weldatra.advodroid.submitcontent

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import bindings.ActivitySubmitContentBinding
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import submit.SubmitContentFragment

/** The compose-a-post screen; content shared into the app arrives in the intent's extras and type. */
class SubmitContentActivity : BaseActivity() {
    lateinit var cacheManager: CacheManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (cacheManager.getProgram() == null) {
            finish()
            return
        }
        val binding = DataBindingUtil.setContentView<ActivitySubmitContentBinding>(this, R.layout.activity_submit_content)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.root.id, SubmitContentFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
