/*
 * Hosts a FeedListFragment for one content list. The list is chosen by the ContentAction name in
 * the "content_list" extra, or BOOKMARK when the extra is missing, together with the optional list
 * id.
 */
package com.weldatra.advodroid.contentlists

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import bindings.ActivityContentListBinding
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.igec.android.googleplay.R
import feed.FeedListFragment

/** One of the reader's content lists full screen (extras "content_list": a ContentAction name, "content_list_id"). */
class ContentListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root view's id serves as the container for the fragment below.
        val root = DataBindingUtil.setContentView<ActivityContentListBinding>(this, R.layout.activity_content_list).root
        // A recreated activity keeps its restored fragment, so the fragment is placed only on
        // first creation.
        if (savedInstanceState == null) {
            // valueOf throws IllegalArgumentException for any name that is not exactly a
            // ContentAction constant.
            val contentList = ContentAction.valueOf(intent.getStringExtra("content_list") ?: ContentAction.BOOKMARK.name)
            supportFragmentManager.beginTransaction()
                .replace(root.id, FeedListFragment.newInstance(contentList, intent.getStringExtra("content_list_id")))
                .commit()
        }
    }
}
