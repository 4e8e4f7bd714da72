/*
 * Shows one content list. newInstance stores the ContentAction's name and an optional list id as
 * arguments, and feeds turns them back into a view-model request.
 */
package feed

import android.os.Bundle
import com.weldatra.advodroid.AppConstants.ContentAction
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel
import feedfragments.BaseFeedsFragment

/** One of the reader's content lists (likes, bookmarks, shares, recent...), named by the "content_list" argument. */
class FeedListFragment : BaseFeedsFragment() {
    override fun feeds(viewModel: BaseFeedsViewModel) = requireArguments().let {
        // valueOf needs the exact name newInstance stored. A missing argument fails the !!, and an
        // unknown name throws IllegalArgumentException.
        val contentList = ContentAction.valueOf(it.getString("content_list")!!)
        // The lower-cased enum name becomes the location; a constant named BOOKMARKS would give
        // "bookmarks".
        viewModel.getContentListFlow(contentList, contentList.name.lowercase(), null, it.getString("content_list_id"), null, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(contentList: ContentAction, contentListId: String?) = FeedListFragment().apply {
            arguments = Bundle().apply {
                putString("content_list", contentList.name)
                putString("content_list_id", contentListId)
            }
        }
    }
}
